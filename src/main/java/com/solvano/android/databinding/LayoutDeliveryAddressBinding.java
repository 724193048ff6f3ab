/*
 * Declares the abstract binding for the layout_delivery_address layout. It holds public final
 * references to the layout's views, two bindable inputs (a HomeAddress model and a HomeViewModel),
 * and static factories that inflate or bind that layout. A concrete subclass supplies every view
 * to the constructor in a fixed order and implements setModel and setViewModel. The getters only
 * read the protected fields back. Each overload without a component passes DataBindingUtil's
 * default component to its deprecated counterpart, which does the work through ViewDataBinding.
 */
package com.solvano.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvano.android.R;

public abstract class LayoutDeliveryAddressBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView addressList;
    @NonNull
    public final AppCompatTextView appCompatTextView11;
    @NonNull
    public final AppCompatTextView appCompatTextView3;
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
    /**
     * Plain ImageView and TextView types, unlike the AppCompat types around them, so any ImageView
     * or TextView subclass fits here.
     */
    @NonNull
    public final ImageView effectiveWarningsCardIcon;
    @NonNull
    public final TextView effectiveWarningsCardText;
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
    /**
     * Declared as ConstraintLayout, so without a cast this field offers only layout and View
     * methods.
     */
    @NonNull
    public final ConstraintLayout ivLocation;
    @NonNull
    public final AppCompatImageView ivLocationHomepage2;
    @NonNull
    public final ConstraintLayout layoutNewLocation;
    @NonNull
    public final ConstraintLayout layoutScroll;
    /**
     * A RelativeLayout container, so children given new layout params in code need
     * RelativeLayout.LayoutParams.
     */
    @NonNull
    public final RelativeLayout layoutScroll2;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final ConstraintLayout layoutTop2;
    @NonNull
    public final ConstraintLayout layoutUpdateAddress;
    @NonNull
    public final ConstraintLayout lineSingle;
    @NonNull
    public final AppCompatTextView noAddress;
    @NonNull
    public final ConstraintLayout noAddressLayout;
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final ConstraintLayout parentLayout1;
    @NonNull
    public final RelativeLayout parentLayout2;
    @NonNull
    public final ConstraintLayout parentLayout3;
    @NonNull
    public final AppCompatRadioButton rbDefaultAddress;
    @NonNull
    public final NestedScrollView scrollParent;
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
    public final AppCompatTextView txtTitle1;
    @NonNull
    public final AppCompatTextView txtTitle2;
    @NonNull
    public final AppCompatTextView txtTitle3;
    /**
     * Typed only as View, so these three expose just the base View API.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final View view3;
    @NonNull
    public final RelativeLayout withAddressLayout;
    @Bindable
    protected com.solvano.android.model.HomeAddress mModel;
    /**
     * Same role as mModel, for the view model read by getViewModel.
     */
    @Bindable
    protected com.solvano.android.viewmodel.HomeViewModel mViewModel;

    /**
     * Many parameters share a type. A subclass that swaps two AppCompatButton arguments still
     * compiles but binds btnNo and btnYes to the wrong views, so its argument list must follow
     * this order exactly.
     */
    protected LayoutDeliveryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView addressList, AppCompatTextView appCompatTextView11
        , AppCompatTextView appCompatTextView3, AppCompatAutoCompleteTextView autoTxtNewLocation
        , AppCompatButton btnAdd, AppCompatButton btnAdd2, AppCompatButton btnNo
        , AppCompatButton btnUpdate, AppCompatButton btnYes, ConstraintLayout cardAddress
        , ConstraintLayout clTop, ImageView effectiveWarningsCardIcon
        , TextView effectiveWarningsCardText, AppCompatAutoCompleteTextView etLocation
        , AppCompatImageView ivCloseHomepage, AppCompatImageView ivCloseHomepage2
        , AppCompatImageView ivCloseLocation, AppCompatImageView ivCloseLocationNew
        , ConstraintLayout ivLocation, AppCompatImageView ivLocationHomepage2
        , ConstraintLayout layoutNewLocation, ConstraintLayout layoutScroll
        , RelativeLayout layoutScroll2, ConstraintLayout layoutTop, ConstraintLayout layoutTop2
        , ConstraintLayout layoutUpdateAddress, ConstraintLayout lineSingle
        , AppCompatTextView noAddress, ConstraintLayout noAddressLayout
        , ConstraintLayout parentLayout, ConstraintLayout parentLayout1
        , RelativeLayout parentLayout2, ConstraintLayout parentLayout3
        , AppCompatRadioButton rbDefaultAddress, NestedScrollView scrollParent
        , AppCompatTextView tvDelivery, AppCompatTextView tvDelivery2
        , AppCompatTextView tvDeliveryLocation, AppCompatTextView tvDeliveryLocation2
        , AppCompatTextView txtAddress, AppCompatTextView txtAddressType
        , AppCompatTextView txtName, AppCompatTextView txtNewLocationHeader
        , AppCompatTextView txtTitle1, AppCompatTextView txtTitle2
        , AppCompatTextView txtTitle3, View view, View view1
        , View view3, RelativeLayout withAddressLayout) {
        // ViewDataBinding sizes its table of watched observable fields from _localFieldCount. The
        // view fields can only be assigned after this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        // Because these fields are final, each must be assigned here exactly once or the class
        // does not compile.
        this.addressList = addressList;
        this.appCompatTextView11 = appCompatTextView11;
        this.appCompatTextView3 = appCompatTextView3;
        this.autoTxtNewLocation = autoTxtNewLocation;
        this.btnAdd = btnAdd;
        this.btnAdd2 = btnAdd2;
        this.btnNo = btnNo;
        this.btnUpdate = btnUpdate;
        this.btnYes = btnYes;
        this.cardAddress = cardAddress;
        this.clTop = clTop;
        this.effectiveWarningsCardIcon = effectiveWarningsCardIcon;
        this.effectiveWarningsCardText = effectiveWarningsCardText;
        this.etLocation = etLocation;
        this.ivCloseHomepage = ivCloseHomepage;
        this.ivCloseHomepage2 = ivCloseHomepage2;
        this.ivCloseLocation = ivCloseLocation;
        this.ivCloseLocationNew = ivCloseLocationNew;
        this.ivLocation = ivLocation;
        this.ivLocationHomepage2 = ivLocationHomepage2;
        this.layoutNewLocation = layoutNewLocation;
        this.layoutScroll = layoutScroll;
        this.layoutScroll2 = layoutScroll2;
        this.layoutTop = layoutTop;
        this.layoutTop2 = layoutTop2;
        this.layoutUpdateAddress = layoutUpdateAddress;
        this.lineSingle = lineSingle;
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
        this.txtTitle1 = txtTitle1;
        this.txtTitle2 = txtTitle2;
        this.txtTitle3 = txtTitle3;
        this.view = view;
        this.view1 = view1;
        this.view3 = view3;
        this.withAddressLayout = withAddressLayout;
    }

    /**
     * Abstract, so the storing logic lives in the subclass. getModel reads mModel directly, so an
     * implementation that never assigns mModel leaves getModel returning the old value.
     */
    public abstract void setModel(@Nullable com.solvano.android.model.HomeAddress model);

    @Nullable
    public com.solvano.android.model.HomeAddress getModel() {
        return mModel;
    }

    public abstract void setViewModel(@Nullable com.solvano.android.viewmodel.HomeViewModel viewModel);

    @Nullable
    public com.solvano.android.viewmodel.HomeViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * DataBindingUtil's default component is null unless the app has set one with
     * setDefaultComponent.
     */
    @NonNull
    public static LayoutDeliveryAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDeliveryAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_delivery_address. With attachToRoot true, the new views are
        // added to root. With a null root, the layout_ attributes on the layout's root element are
        // not applied.
        return androidx.databinding.ViewDataBinding.<LayoutDeliveryAddressBinding>inflateInternal(inflater, R.layout.layout_delivery_address, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent: this forwards with the default component, and the next overload
     * passes a null root and attachToRoot false.
     */
    @NonNull
    public static LayoutDeliveryAddressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDeliveryAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Because nothing is attached, the caller must add the returned binding's root view to a
        // parent itself.
        return androidx.databinding.ViewDataBinding.<LayoutDeliveryAddressBinding>inflateInternal(inflater, R.layout.layout_delivery_address, null, false, component);
    }
    /**
     * Binds a view tree already inflated from layout_delivery_address, using the default
     * component.
     */
    public static LayoutDeliveryAddressBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDeliveryAddressBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for this layout id and casts it to this class; the cast throws
        // ClassCastException if a binding of another class comes back.
        return (LayoutDeliveryAddressBinding)bind(component, view, R.layout.layout_delivery_address);
    }
}
