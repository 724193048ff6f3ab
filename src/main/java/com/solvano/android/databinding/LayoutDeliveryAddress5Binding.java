/*
 * Declares the binding for the layout_delivery_address5 layout: one final reference per view, each
 * assigned once by the constructor, plus two bindable variables, a HomeAddress model and a
 * HomeViewModel. The static inflate and bind methods pass the layout resource to ViewDataBinding,
 * which creates the concrete binding, and the result is cast to this type. Reading the variables
 * goes through the plain getters here. The setters are abstract, so a subclass decides how setting
 * a variable marks views for refresh.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public abstract class LayoutDeliveryAddress5Binding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addressList;
    @NonNull
    public final AppCompatTextView appCompatTextView11;
    @NonNull
    public final AppCompatAutoCompleteTextView autoTxtNewLocation;
    @NonNull
    public final AppCompatButton btnAdd;
    @NonNull
    public final AppCompatButton btnAdd2;
    @NonNull
    public final AppCompatButton btnNo;
    @NonNull
    public final AppCompatButton btnUpdate;
    @NonNull
    public final AppCompatButton btnYes;
    @NonNull
    public final ConstraintLayout cardAddress;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final AppCompatAutoCompleteTextView etLocation;
    @NonNull
    public final AppCompatImageView ivCloseHomepage;
    @NonNull
    public final AppCompatImageView ivCloseHomepage2;
    @NonNull
    public final AppCompatImageView ivCloseLocation;
    @NonNull
    public final AppCompatImageView ivCloseLocationNew;
    @NonNull
    public final AppCompatImageView ivLocationHomepage2;
    @NonNull
    public final AppCompatImageView ivMyLocation;
    @NonNull
    public final ConstraintLayout layoutNewLocation;
    @NonNull
    public final ConstraintLayout layoutScroll;
    @NonNull
    public final ConstraintLayout layoutScroll2;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final ConstraintLayout layoutTop2;
    @NonNull
    public final ConstraintLayout layoutUpdateAddress;
    @NonNull
    public final AppCompatTextView noAddress;
    @NonNull
    public final ConstraintLayout noAddressLayout;
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final ConstraintLayout parentLayout1;
    @NonNull
    public final ConstraintLayout parentLayout2;
    @NonNull
    public final ConstraintLayout parentLayout3;
    @NonNull
    public final AppCompatRadioButton rbDefaultAddress;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollParent;
    @NonNull
    public final AppCompatTextView tvDelivery;
    @NonNull
    public final AppCompatTextView tvDelivery2;
    @NonNull
    public final AppCompatTextView tvDeliveryLocation;
    @NonNull
    public final AppCompatTextView tvDeliveryLocation2;
    @NonNull
    public final AppCompatTextView txtAddress;
    @NonNull
    public final AppCompatTextView txtAddressType;
    @NonNull
    public final AppCompatTextView txtName;
    @NonNull
    public final AppCompatTextView txtNewLocationHeader;
    @NonNull
    public final AppCompatTextView txtNewLocationHeader1;
    @NonNull
    public final AppCompatTextView txtTitle1;
    @NonNull
    public final AppCompatTextView txtTitle2;
    @NonNull
    public final AppCompatTextView txtTitle3;
    /**
     * Typed only as View, so just View methods are available on it without a cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final ConstraintLayout withAddressLayout;
    @Bindable
    protected com.solvano.android.model.HomeAddress mModel;
    @Bindable
    protected com.solvano.android.viewmodel.HomeViewModel mViewModel;

    /**
     * Receives views already located by the caller and stores each in its field. The parameter
     * order must match the order the caller passes them in, since many share a type and a swap
     * would compile but bind the wrong view. _localFieldCount tells the base class how many
     * observable fields to track.
     */
    protected LayoutDeliveryAddress5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView addressList, AppCompatTextView appCompatTextView11
        , AppCompatAutoCompleteTextView autoTxtNewLocation, AppCompatButton btnAdd, AppCompatButton btnAdd2
        , AppCompatButton btnNo, AppCompatButton btnUpdate, AppCompatButton btnYes
        , ConstraintLayout cardAddress, ConstraintLayout clTop, AppCompatAutoCompleteTextView etLocation
        , AppCompatImageView ivCloseHomepage, AppCompatImageView ivCloseHomepage2, AppCompatImageView ivCloseLocation
        , AppCompatImageView ivCloseLocationNew, AppCompatImageView ivLocationHomepage2
        , AppCompatImageView ivMyLocation, ConstraintLayout layoutNewLocation, ConstraintLayout layoutScroll
        , ConstraintLayout layoutScroll2, ConstraintLayout layoutTop, ConstraintLayout layoutTop2
        , ConstraintLayout layoutUpdateAddress, AppCompatTextView noAddress, ConstraintLayout noAddressLayout
        , ConstraintLayout parentLayout, ConstraintLayout parentLayout1, ConstraintLayout parentLayout2
        , ConstraintLayout parentLayout3, AppCompatRadioButton rbDefaultAddress, androidx.core.widget.NestedScrollView scrollParent
        , AppCompatTextView tvDelivery, AppCompatTextView tvDelivery2, AppCompatTextView tvDeliveryLocation
        , AppCompatTextView tvDeliveryLocation2, AppCompatTextView txtAddress, AppCompatTextView txtAddressType
        , AppCompatTextView txtName, AppCompatTextView txtNewLocationHeader, AppCompatTextView txtNewLocationHeader1
        , AppCompatTextView txtTitle1, AppCompatTextView txtTitle2, AppCompatTextView txtTitle3
        , View view1, ConstraintLayout withAddressLayout) {
        // Java requires this call first; the base class records the root view, the binding
        // component and the observable field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressList = addressList;
        this.appCompatTextView11 = appCompatTextView11;
        this.autoTxtNewLocation = autoTxtNewLocation;
        this.btnAdd = btnAdd;
        this.btnAdd2 = btnAdd2;
        this.btnNo = btnNo;
        this.btnUpdate = btnUpdate;
        this.btnYes = btnYes;
        this.cardAddress = cardAddress;
        this.clTop = clTop;
        this.etLocation = etLocation;
        this.ivCloseHomepage = ivCloseHomepage;
        this.ivCloseHomepage2 = ivCloseHomepage2;
        this.ivCloseLocation = ivCloseLocation;
        this.ivCloseLocationNew = ivCloseLocationNew;
        this.ivLocationHomepage2 = ivLocationHomepage2;
        this.ivMyLocation = ivMyLocation;
        this.layoutNewLocation = layoutNewLocation;
        this.layoutScroll = layoutScroll;
        this.layoutScroll2 = layoutScroll2;
        this.layoutTop = layoutTop;
        this.layoutTop2 = layoutTop2;
        this.layoutUpdateAddress = layoutUpdateAddress;
        this.noAddress = noAddress;
        this.noAddressLayout = noAddressLayout;
        this.parentLayout = parentLayout;
        this.parentLayout1 = parentLayout1;
        this.parentLayout2 = parentLayout2;
        this.parentLayout3 = parentLayout3;
        this.rbDefaultAddress = rbDefaultAddress;
        this.scrollParent = scrollParent;
        this.tvDelivery = tvDelivery;
        this.tvDelivery2 = tvDelivery2;
        this.tvDeliveryLocation = tvDeliveryLocation;
        this.tvDeliveryLocation2 = tvDeliveryLocation2;
        this.txtAddress = txtAddress;
        this.txtAddressType = txtAddressType;
        this.txtName = txtName;
        this.txtNewLocationHeader = txtNewLocationHeader;
        this.txtNewLocationHeader1 = txtNewLocationHeader1;
        this.txtTitle1 = txtTitle1;
        this.txtTitle2 = txtTitle2;
        this.txtTitle3 = txtTitle3;
        this.view1 = view1;
        this.withAddressLayout = withAddressLayout;
    }
    /**
     * Abstract, so the concrete binding decides how to store the model and schedule a refresh;
     * null is accepted.
     */
    public abstract void setModel(@Nullable com.solvano.android.model.HomeAddress Model);
    @Nullable
    public com.solvano.android.model.HomeAddress getModel() {
        return mModel;
    }
    /**
     * Same contract as setModel, applied to the view model.
     */
    public abstract void setViewModel(@Nullable com.solvano.android.viewmodel.HomeViewModel ViewModel);
    @Nullable
    public com.solvano.android.viewmodel.HomeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutDeliveryAddress5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload takes the component as a plain Object; the three-argument inflate
     * routes through it with the default component.
     */
    @NonNull
    @Deprecated
    public static LayoutDeliveryAddress5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters, and a null root gives none.
        return (LayoutDeliveryAddress5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_delivery_address5, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDeliveryAddress5Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDeliveryAddress5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attaching, the same behaviour as the
        // one-argument overload.
        return (LayoutDeliveryAddress5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_delivery_address5, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from layout_delivery_address5 instead of inflating a
     * new one.
     */
    public static LayoutDeliveryAddress5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDeliveryAddress5Binding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the layout id, so the library can match the view
        // to this layout and create or reuse its binding.
        return (LayoutDeliveryAddress5Binding)bind(component, view, R.layout.layout_delivery_address5);
    }
}
