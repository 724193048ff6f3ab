/*
 * Holds typed references to the views of layout_delivery_address4 and its two bindable variables,
 * a HomeAddress model and a HomeViewModel. The static inflate and bind methods give the layout id
 * to ViewDataBinding, which creates the concrete subclass; that subclass passes every view to the
 * constructor and implements the setters. Compared with LayoutDeliveryAddress2Binding it adds
 * views such as btnUpdate, etLocation, layoutTop2, layoutUpdateAddress and
 * effectiveWarningsCardIcon and effectiveWarningsCardText. Several of its containers are
 * RelativeLayout, and two views are plain ImageView and TextView. Callers inflate or bind, then
 * set the variables; the getters return what the setters last stored.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvano.android.R;
import com.solvano.android.model.HomeAddress;
import com.solvano.android.viewmodel.HomeViewModel;

/**
 * Abstract: callers depend only on these fields and methods, never on the subclass.
 */
public abstract class LayoutDeliveryAddress4Binding extends ViewDataBinding {
  /**
   * No adapter is assigned in this class; whatever fills the list works through this public field.
   */
  @NonNull
  public final RecyclerView addressList;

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

  /**
   * A platform ImageView, with a platform TextView just below, rather than AppCompat types, so
   * only platform methods are available on them without a cast.
   */
  @NonNull
  public final ImageView effectiveWarningsCardIcon;

  @NonNull
  public final TextView effectiveWarningsCardText;

  /**
   * A second AppCompatAutoCompleteTextView next to autoTxtNewLocation; the two are separate views
   * with separate text and adapters.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etLocation;

  @NonNull
  public final AppCompatImageView ivCloseHomepage;

  /**
   * ivCloseHomepage and ivCloseHomepage2 share a type, so swapping them in the constructor call
   * would compile and go unnoticed.
   */
  @NonNull
  public final AppCompatImageView ivCloseHomepage2;

  @NonNull
  public final AppCompatImageView ivCloseLocation;

  @NonNull
  public final AppCompatImageView ivCloseLocationNew;

  @NonNull
  public final AppCompatImageView ivLocationHomepage2;

  @NonNull
  public final ConstraintLayout layoutMyLocation;

  @NonNull
  public final ConstraintLayout layoutNewLocation;

  @NonNull
  public final ConstraintLayout layoutScroll;

  /**
   * A RelativeLayout here, while the field of the same name in LayoutDeliveryAddress2Binding is a
   * ConstraintLayout, so code serving both bindings can share it only as a ViewGroup.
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
  public final AppCompatTextView noAddress;

  @NonNull
  public final ConstraintLayout noAddressLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ConstraintLayout parentLayout1;

  /**
   * Also a RelativeLayout, unlike parentLayout1 and parentLayout3 around it, so
   * ConstraintLayout-specific code can't be applied to it.
   */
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
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * A RelativeLayout, as are layoutScroll2 and parentLayout2, while noAddressLayout stays a
   * ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout withAddressLayout;

  /**
   * Written only by the subclass's setModel; null until set.
   */
  @Bindable
  protected HomeAddress mModel;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass must pass the views
   * in exactly that order. Each view is stored in a final field, so the references are fixed for
   * the life of the binding.
   */
  protected LayoutDeliveryAddress4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressList, AppCompatTextView appCompatTextView11,
      AppCompatAutoCompleteTextView autoTxtNewLocation, AppCompatButton btnAdd,
      AppCompatButton btnAdd2, AppCompatButton btnNo, AppCompatButton btnUpdate,
      AppCompatButton btnYes, ConstraintLayout cardAddress, ConstraintLayout clTop,
      ImageView effectiveWarningsCardIcon, TextView effectiveWarningsCardText,
      AppCompatAutoCompleteTextView etLocation, AppCompatImageView ivCloseHomepage,
      AppCompatImageView ivCloseHomepage2, AppCompatImageView ivCloseLocation,
      AppCompatImageView ivCloseLocationNew, AppCompatImageView ivLocationHomepage2,
      ConstraintLayout layoutMyLocation, ConstraintLayout layoutNewLocation,
      ConstraintLayout layoutScroll, RelativeLayout layoutScroll2, ConstraintLayout layoutTop,
      ConstraintLayout layoutTop2, ConstraintLayout layoutUpdateAddress, AppCompatTextView noAddress,
      ConstraintLayout noAddressLayout, ConstraintLayout parentLayout,
      ConstraintLayout parentLayout1, RelativeLayout parentLayout2,
      ConstraintLayout parentLayout3, AppCompatRadioButton rbDefaultAddress,
      NestedScrollView scrollParent, AppCompatTextView tvDelivery, AppCompatTextView tvDelivery2,
      AppCompatTextView tvDeliveryLocation, AppCompatTextView tvDeliveryLocation2,
      AppCompatTextView txtAddress, AppCompatTextView txtAddressType, AppCompatTextView txtName,
      AppCompatTextView txtNewLocationHeader, AppCompatTextView txtTitle1,
      AppCompatTextView txtTitle2, AppCompatTextView txtTitle3, View view1,
      RelativeLayout withAddressLayout) {
    // _localFieldCount sizes the base class's table of observed fields.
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
    this.effectiveWarningsCardIcon = effectiveWarningsCardIcon;
    this.effectiveWarningsCardText = effectiveWarningsCardText;
    this.etLocation = etLocation;
    this.ivCloseHomepage = ivCloseHomepage;
    this.ivCloseHomepage2 = ivCloseHomepage2;
    this.ivCloseLocation = ivCloseLocation;
    this.ivCloseLocationNew = ivCloseLocationNew;
    this.ivLocationHomepage2 = ivLocationHomepage2;
    this.layoutMyLocation = layoutMyLocation;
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
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.view1 = view1;
    this.withAddressLayout = withAddressLayout;
  }

  /**
   * The concrete subclass decides whether setting a model marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setModel(@Nullable HomeAddress model);

  /**
   * Returns the last value stored in mModel, or null if none was set.
   */
  @Nullable
  public HomeAddress getModel() {
    return mModel;
  }

  /**
   * Same contract as setModel: whether a rebind follows is up to the implementation.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /**
   * Returns mViewModel as stored, without triggering any binding.
   */
  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout params; the
   * default component from DataBindingUtil is used.
   */
  @NonNull
  public static LayoutDeliveryAddress4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and passes a null root and false to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static LayoutDeliveryAddress4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeliveryAddress4Binding>inflateInternal(inflater, R.layout.layout_delivery_address4, null, false, component);
  }

  /**
   * A non-null root supplies layout params; with attachToRoot true the new view is also added to
   * root.
   */
  @NonNull
  public static LayoutDeliveryAddress4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component form that the three-argument overload delegates to.
   */
  @Deprecated
  @NonNull
  public static LayoutDeliveryAddress4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeliveryAddress4Binding>inflateInternal(inflater, R.layout.layout_delivery_address4, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from layout_delivery_address4 rather than inflating a new one.
   */
  public static LayoutDeliveryAddress4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from layout_delivery_address4, since the base bind returns a
   * plain ViewDataBinding.
   */
  @Deprecated
  public static LayoutDeliveryAddress4Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDeliveryAddress4Binding)bind(component, view, R.layout.layout_delivery_address4);
  }
}
