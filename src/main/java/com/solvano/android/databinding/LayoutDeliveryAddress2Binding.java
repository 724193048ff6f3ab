/*
 * Holds typed references to the views of layout_delivery_address2 together with the two bindable
 * variables, a HomeAddress model and a HomeViewModel. The static inflate and bind methods hand the
 * layout id to ViewDataBinding, which creates the concrete subclass. That subclass passes every
 * view to the protected constructor and implements both setters. Callers inflate or bind first and
 * then set the variables; the getters return whatever the setters last stored.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvano.android.R;
import com.solvano.android.model.HomeAddress;
import com.solvano.android.viewmodel.HomeViewModel;

/**
 * Abstract so that view lookup and binding logic stay in the concrete subclass; outside code
 * relies only on the fields and methods declared here.
 */
public abstract class LayoutDeliveryAddress2Binding extends ViewDataBinding {
  /**
   * LayoutDeliveryAddress2BindingImpl sets this list's adapter from the view model on each rebind
   * that follows a view model change or invalidateAll, so an adapter set directly here is replaced
   * at the next such rebind.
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
  public final AppCompatButton btnYes;

  @NonNull
  public final ConstraintLayout cardAddress;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivCloseHomepage;

  @NonNull
  public final AppCompatImageView ivCloseLocationNew;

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
  public final AppCompatTextView noAddress;

  @NonNull
  public final ConstraintLayout noAddressLayout;

  /**
   * The root of the layout: the concrete binding reads it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ConstraintLayout parentLayout1;

  @NonNull
  public final ConstraintLayout parentLayout2;

  @NonNull
  public final AppCompatRadioButton rbDefaultAddress;

  @NonNull
  public final NestedScrollView scrollParent;

  @NonNull
  public final AppCompatTextView tvDelivery;

  @NonNull
  public final AppCompatTextView tvDeliveryLocation;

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

  @NonNull
  public final ConstraintLayout withAddressLayout;

  /**
   * Written only through setModel; stays null until that is called with a value.
   */
  @Bindable
  protected HomeAddress mModel;

  /**
   * Source of the address adapter that the concrete binding puts into addressList; null leaves the
   * list without an adapter.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Stores each view in a final field, so the references can't change after construction. The
   * concrete subclass must pass the views in this parameter order, and many neighbours share a
   * type, such as the txtTitle fields, so a misordered pair compiles and silently swaps views.
   */
  protected LayoutDeliveryAddress2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressList, AppCompatTextView appCompatTextView11,
      AppCompatAutoCompleteTextView autoTxtNewLocation, AppCompatButton btnAdd,
      AppCompatButton btnAdd2, AppCompatButton btnNo, AppCompatButton btnYes,
      ConstraintLayout cardAddress, ConstraintLayout clTop, AppCompatImageView ivCloseHomepage,
      AppCompatImageView ivCloseLocationNew, AppCompatImageView ivMyLocation,
      ConstraintLayout layoutNewLocation, ConstraintLayout layoutScroll,
      ConstraintLayout layoutScroll2, ConstraintLayout layoutTop, AppCompatTextView noAddress,
      ConstraintLayout noAddressLayout, ConstraintLayout parentLayout,
      ConstraintLayout parentLayout1, ConstraintLayout parentLayout2,
      AppCompatRadioButton rbDefaultAddress, NestedScrollView scrollParent,
      AppCompatTextView tvDelivery, AppCompatTextView tvDeliveryLocation,
      AppCompatTextView txtAddress, AppCompatTextView txtAddressType, AppCompatTextView txtName,
      AppCompatTextView txtNewLocationHeader, AppCompatTextView txtTitle1,
      AppCompatTextView txtTitle2, AppCompatTextView txtTitle3, View view1,
      ConstraintLayout withAddressLayout) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = addressList;
    this.appCompatTextView11 = appCompatTextView11;
    this.autoTxtNewLocation = autoTxtNewLocation;
    this.btnAdd = btnAdd;
    this.btnAdd2 = btnAdd2;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cardAddress = cardAddress;
    this.clTop = clTop;
    this.ivCloseHomepage = ivCloseHomepage;
    this.ivCloseLocationNew = ivCloseLocationNew;
    this.ivMyLocation = ivMyLocation;
    this.layoutNewLocation = layoutNewLocation;
    this.layoutScroll = layoutScroll;
    this.layoutScroll2 = layoutScroll2;
    this.layoutTop = layoutTop;
    this.noAddress = noAddress;
    this.noAddressLayout = noAddressLayout;
    this.parentLayout = parentLayout;
    this.parentLayout1 = parentLayout1;
    this.parentLayout2 = parentLayout2;
    this.rbDefaultAddress = rbDefaultAddress;
    this.scrollParent = scrollParent;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryLocation = tvDeliveryLocation;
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
   * Implementations decide whether a new model marks the binding dirty and triggers a rebind.
   */
  public abstract void setModel(@Nullable HomeAddress model);

  @Nullable
  public HomeAddress getModel() {
    return mModel;
  }

  /**
   * In the concrete subclass this also marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; the default component is used.
   */
  @NonNull
  public static LayoutDeliveryAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and passes a null root and false, like the one-argument form.
   */
  @Deprecated
  @NonNull
  public static LayoutDeliveryAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeliveryAddress2Binding>inflateInternal(inflater, R.layout.layout_delivery_address2, null, false, component);
  }

  /**
   * A non-null root supplies the layout params; with attachToRoot true the inflated view is also
   * added to root.
   */
  @NonNull
  public static LayoutDeliveryAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeliveryAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeliveryAddress2Binding>inflateInternal(inflater, R.layout.layout_delivery_address2, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from layout_delivery_address2 instead of inflating a new one.
   */
  public static LayoutDeliveryAddress2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeliveryAddress2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_delivery_address2, since the base bind returns a
    // plain ViewDataBinding.
    return (LayoutDeliveryAddress2Binding)bind(component, view, R.layout.layout_delivery_address2);
  }
}
