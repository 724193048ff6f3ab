/*
 * Holds the data-binding object for the fragment_checkout1 layout: one final reference for each
 * view with an id, plus three bindable view-model slots. Callers get an instance only through the
 * static inflate or bind methods, which pass the layout id and a binding component to
 * ViewDataBinding and cast the result to this type. Views and nested bindings are fixed when the
 * constructor runs and never change. The view-model fields start empty and hold whatever the
 * abstract setters store, which the matching getters then read back.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solvano.android.R;
import com.solvano.android.viewmodel.CheckoutViewModel;
import com.solvano.android.viewmodel.EditDeliveryAddressViewModel;
import com.solvano.android.viewmodel.StoreLocatorViewModel;

/**
 * Abstract because the three view-model setters have no body here, so a concrete subclass must
 * supply them. Code that only reads views or view models can still hold a reference of this type.
 */
public abstract class FragmentCheckout1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnDummy;

  @NonNull
  public final AppCompatButton btnHomeDelivery;

  @NonNull
  public final AppCompatButton btnPickStore;

  @NonNull
  public final AppCompatButton btnsaveGst;

  @NonNull
  public final CardView cardDefault;

  @NonNull
  public final AppCompatCheckBox cbDefaultGST;

  @NonNull
  public final CardView cvBottomCheckout;

  /**
   * The field type is itself a binding, not a View, so the address form's views are reached
   * through this object rather than directly. Its own view models are set on it separately.
   */
  @NonNull
  public final FragmentEditAddressBook2Binding includeAddressCheckout;

  /**
   * Also a nested binding, for the store-list item included in this layout. Its views and
   * variables are reached through this object.
   */
  @NonNull
  public final ItemStoreListBinding includePickUpStore;

  @NonNull
  public final AppCompatImageView ivStep1;

  @NonNull
  public final AppCompatImageView ivStep2;

  @NonNull
  public final AppCompatImageView ivStep3;

  @NonNull
  public final ConstraintLayout layoutAddressDefault;

  @NonNull
  public final ConstraintLayout layoutBottomCheckout;

  @NonNull
  public final ConstraintLayout layoutCheckout;

  @NonNull
  public final ConstraintLayout layoutCheckoutAddress;

  @NonNull
  public final ConstraintLayout layoutCheckoutDelivery;

  @NonNull
  public final ConstraintLayout layoutChooseType;

  @NonNull
  public final ConstraintLayout layoutFare;

  @NonNull
  public final ConstraintLayout layoutGst;

  @NonNull
  public final ConstraintLayout layoutGstSub;

  @NonNull
  public final ConstraintLayout layoutMainCheckout;

  /**
   * Unlike the other layout fields, this one is typed as a LinearLayout, so code that casts it or
   * changes its layout params must use LinearLayout types.
   */
  @NonNull
  public final LinearLayout layoutSavings;

  @NonNull
  public final ConstraintLayout layoutStepper;

  @NonNull
  public final ConstraintLayout layoutStore;

  @NonNull
  public final RecyclerView rvDeliveryTypes;

  @NonNull
  public final RecyclerView rvDeliveryTypesDate;

  @NonNull
  public final RecyclerView rvDeliveryTypesTime;

  @NonNull
  public final RecyclerView rvStoreLocator;

  @NonNull
  public final NestedScrollView scrollViewCheckout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEnterGstHeader;

  /**
   * Despite its prefix, this field is an AppCompatEditText, so it accepts text typed by the user,
   * and getText returns editable text rather than fixed display text.
   */
  @NonNull
  public final AppCompatEditText tvEnterGstNo;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtAddressHeader;

  @NonNull
  public final AppCompatTextView txtAddressPhoneNo;

  @NonNull
  public final AppCompatTextView txtAddressType;

  @NonNull
  public final AppCompatTextView txtCartHeader;

  @NonNull
  public final AppCompatTextView txtChangeDelivery;

  @NonNull
  public final AppCompatTextView txtDateHeader;

  @NonNull
  public final AppCompatTextView txtDeliveryHeader;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtOrderHeader;

  @NonNull
  public final AppCompatTextView txtPickUpStore;

  @NonNull
  public final AppCompatTextView txtSavedFare;

  @NonNull
  public final AppCompatTextView txtSavedFareAmount;

  @NonNull
  public final AppCompatTextView txtSavedFares;

  @NonNull
  public final AppCompatTextView txtStep1;

  @NonNull
  public final AppCompatTextView txtStep2;

  @NonNull
  public final AppCompatTextView txtStep3;

  @NonNull
  public final AppCompatTextView txtStoreMessage;

  @NonNull
  public final AppCompatTextView txtTimeHeader;

  @NonNull
  public final AppCompatTextView txtTotalAmount;

  @NonNull
  public final AppCompatTextView txtTotalFare;

  /**
   * Typed as a plain View, so only base View methods such as visibility and click listeners are
   * available without a cast.
   */
  @NonNull
  public final View viewCheckoutDelivery;

  @NonNull
  public final View viewStep1;

  @NonNull
  public final View viewStep2;

  @Bindable
  protected EditDeliveryAddressViewModel mViewModelAddress;

  /**
   * Store view-model slot; like the other two, it is null until its setter runs, and the getter
   * returns it without any check.
   */
  @Bindable
  protected StoreLocatorViewModel mViewModelStore;

  /**
   * Main checkout view model, read back through getViewModel. Nothing in this class sets it, so
   * its value depends on the subclass's setViewModel.
   */
  @Bindable
  protected CheckoutViewModel mViewModel;

  /**
   * Takes each view in the same order as the field list. A subclass that passes two views of the
   * same type in swapped order compiles fine but puts the wrong widget behind a field.
   * _localFieldCount is passed on to the base class unchanged.
   */
  protected FragmentCheckout1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton btnContinue, AppCompatButton btnDummy,
      AppCompatButton btnHomeDelivery, AppCompatButton btnPickStore, AppCompatButton btnsaveGst,
      CardView cardDefault, AppCompatCheckBox cbDefaultGST, CardView cvBottomCheckout,
      FragmentEditAddressBook2Binding includeAddressCheckout,
      ItemStoreListBinding includePickUpStore, AppCompatImageView ivStep1,
      AppCompatImageView ivStep2, AppCompatImageView ivStep3,
      ConstraintLayout layoutAddressDefault, ConstraintLayout layoutBottomCheckout,
      ConstraintLayout layoutCheckout, ConstraintLayout layoutCheckoutAddress,
      ConstraintLayout layoutCheckoutDelivery, ConstraintLayout layoutChooseType,
      ConstraintLayout layoutFare, ConstraintLayout layoutGst, ConstraintLayout layoutGstSub,
      ConstraintLayout layoutMainCheckout, LinearLayout layoutSavings,
      ConstraintLayout layoutStepper, ConstraintLayout layoutStore,
      RecyclerView rvDeliveryTypes, RecyclerView rvDeliveryTypesDate,
      RecyclerView rvDeliveryTypesTime, RecyclerView rvStoreLocator,
      NestedScrollView scrollViewCheckout, Toolbar toolbar, AppCompatTextView tvEnterGstHeader,
      AppCompatEditText tvEnterGstNo, AppCompatTextView txtAddress,
      AppCompatTextView txtAddressHeader, AppCompatTextView txtAddressPhoneNo,
      AppCompatTextView txtAddressType, AppCompatTextView txtCartHeader,
      AppCompatTextView txtChangeDelivery, AppCompatTextView txtDateHeader,
      AppCompatTextView txtDeliveryHeader, AppCompatTextView txtName,
      AppCompatTextView txtOrderHeader, AppCompatTextView txtPickUpStore,
      AppCompatTextView txtSavedFare, AppCompatTextView txtSavedFareAmount,
      AppCompatTextView txtSavedFares, AppCompatTextView txtStep1, AppCompatTextView txtStep2,
      AppCompatTextView txtStep3, AppCompatTextView txtStoreMessage,
      AppCompatTextView txtTimeHeader, AppCompatTextView txtTotalAmount,
      AppCompatTextView txtTotalFare, View viewCheckoutDelivery, View viewStep1, View viewStep2) {
    // The super call must come first in Java; it hands the component, root view and field count to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnContinue = btnContinue;
    this.btnDummy = btnDummy;
    this.btnHomeDelivery = btnHomeDelivery;
    this.btnPickStore = btnPickStore;
    this.btnsaveGst = btnsaveGst;
    this.cardDefault = cardDefault;
    this.cbDefaultGST = cbDefaultGST;
    this.cvBottomCheckout = cvBottomCheckout;
    this.includeAddressCheckout = includeAddressCheckout;
    this.includePickUpStore = includePickUpStore;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.layoutAddressDefault = layoutAddressDefault;
    this.layoutBottomCheckout = layoutBottomCheckout;
    this.layoutCheckout = layoutCheckout;
    this.layoutCheckoutAddress = layoutCheckoutAddress;
    this.layoutCheckoutDelivery = layoutCheckoutDelivery;
    this.layoutChooseType = layoutChooseType;
    this.layoutFare = layoutFare;
    this.layoutGst = layoutGst;
    this.layoutGstSub = layoutGstSub;
    this.layoutMainCheckout = layoutMainCheckout;
    this.layoutSavings = layoutSavings;
    this.layoutStepper = layoutStepper;
    this.layoutStore = layoutStore;
    this.rvDeliveryTypes = rvDeliveryTypes;
    this.rvDeliveryTypesDate = rvDeliveryTypesDate;
    this.rvDeliveryTypesTime = rvDeliveryTypesTime;
    this.rvStoreLocator = rvStoreLocator;
    this.scrollViewCheckout = scrollViewCheckout;
    this.toolbar = toolbar;
    this.tvEnterGstHeader = tvEnterGstHeader;
    this.tvEnterGstNo = tvEnterGstNo;
    this.txtAddress = txtAddress;
    this.txtAddressHeader = txtAddressHeader;
    this.txtAddressPhoneNo = txtAddressPhoneNo;
    this.txtAddressType = txtAddressType;
    this.txtCartHeader = txtCartHeader;
    this.txtChangeDelivery = txtChangeDelivery;
    this.txtDateHeader = txtDateHeader;
    this.txtDeliveryHeader = txtDeliveryHeader;
    this.txtName = txtName;
    this.txtOrderHeader = txtOrderHeader;
    this.txtPickUpStore = txtPickUpStore;
    this.txtSavedFare = txtSavedFare;
    this.txtSavedFareAmount = txtSavedFareAmount;
    this.txtSavedFares = txtSavedFares;
    this.txtStep1 = txtStep1;
    this.txtStep2 = txtStep2;
    this.txtStep3 = txtStep3;
    this.txtStoreMessage = txtStoreMessage;
    this.txtTimeHeader = txtTimeHeader;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalFare = txtTotalFare;
    this.viewCheckoutDelivery = viewCheckoutDelivery;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
  }

  /**
   * No body here; the getter below only returns mViewModelAddress, so a value read back is
   * whatever the subclass's implementation stored, and null is allowed.
   */
  public abstract void setViewModelAddress(@Nullable EditDeliveryAddressViewModel viewModelAddress);

  @Nullable
  public EditDeliveryAddressViewModel getViewModelAddress() {
    return mViewModelAddress;
  }

  /**
   * Abstract setter for the store view model, paired with getViewModelStore below, which reads
   * back mViewModelStore.
   */
  public abstract void setViewModelStore(@Nullable StoreLocatorViewModel viewModelStore);

  @Nullable
  public StoreLocatorViewModel getViewModelStore() {
    return mViewModelStore;
  }

  /**
   * Abstract setter for the main checkout view model; a null argument is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCheckout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so most callers never pass one. When attachToRoot
    // is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, with
    // R.layout.fragment_checkout1 fixed. The generic argument types the result as this class, so
    // no cast is needed.
    return ViewDataBinding.<FragmentCheckout1Binding>inflateInternal(inflater, R.layout.fragment_checkout1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by routing to the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater ignores layout params on the
    // layout's root tag, so the caller must attach the view and give it params.
    return ViewDataBinding.<FragmentCheckout1Binding>inflateInternal(inflater, R.layout.fragment_checkout1, null, false, component);
  }

  public static FragmentCheckout1Binding bind(@NonNull View view) {
    // Wraps a view that already exists, such as one inflated elsewhere, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckout1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind to this type, using the fragment_checkout1 layout id. The
    // view passed in must come from that layout for the cast to hold.
    return (FragmentCheckout1Binding)bind(component, view, R.layout.fragment_checkout1);
  }
}
