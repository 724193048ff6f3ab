/*
 * Holds typed references to every view of the checkout screen layout and to three view models
 * bound into it, so fragment code can reach views without looking them up by id. A static inflate
 * or bind method creates an instance from R.layout.fragment_checkout through the data-binding
 * library, and the constructor stores each view in a final field. The view models are stored in
 * protected @Bindable fields and read back through getters. Their setters are abstract, so a
 * concrete subclass supplies the logic that stores a model and updates the bound views.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding even if the views' contents change; code that rebinds must create a new
 * instance rather than swap fields.
 */
public abstract class FragmentCheckoutBinding extends ViewDataBinding {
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
  public final CardView cardDefault;

  @NonNull
  public final AppCompatCheckBox cbDefaultGST;

  @NonNull
  public final CardView cvBottomCheckout;

  /**
   * A nested binding for an included layout rather than a view: views inside the address form are
   * reached as includeAddressCheckout.someField, and that binding has its own root and variables.
   */
  @NonNull
  public final FragmentEditAddressBook2Binding includeAddressCheckout;

  /**
   * Also a nested binding, for the included store entry, so the pickup store row is filled through
   * that binding's own fields instead of through this class.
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

  @NonNull
  public final LinearLayout layoutSavings;

  @NonNull
  public final ConstraintLayout layoutStepper;

  @NonNull
  public final ConstraintLayout layoutStore;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Delivery type, date and time each have a separate list, so each needs its own adapter and
   * layout manager before it shows anything.
   */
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
   * Despite the tv prefix this is an AppCompatEditText, so it accepts user input and its text is
   * read with getText() like any editable field.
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

  @NonNull
  public final View viewCheckoutDelivery;

  @NonNull
  public final View viewStep1;

  @NonNull
  public final View viewStep2;

  @Bindable
  protected CheckoutViewModel mViewModel;

  /**
   * Address form model, kept apart from the checkout model so the address part of the screen can
   * be bound on its own.
   */
  @Bindable
  protected EditDeliveryAddressViewModel mViewModelAddress;

  /**
   * Store model backing the store list and pickup store views.
   */
  @Bindable
  protected StoreLocatorViewModel mViewModelStore;

  /**
   * Views arrive in one long positional list, and each is assigned to the field of the same name.
   * Because many parameters share a type (ConstraintLayout, AppCompatTextView), passing two in
   * swapped order still compiles but silently binds the wrong views.
   */
  protected FragmentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton btnContinue, AppCompatButton btnDummy,
      AppCompatButton btnHomeDelivery, AppCompatButton btnPickStore, CardView cardDefault,
      AppCompatCheckBox cbDefaultGST, CardView cvBottomCheckout,
      FragmentEditAddressBook2Binding includeAddressCheckout,
      ItemStoreListBinding includePickUpStore, AppCompatImageView ivStep1,
      AppCompatImageView ivStep2, AppCompatImageView ivStep3,
      ConstraintLayout layoutAddressDefault, ConstraintLayout layoutBottomCheckout,
      ConstraintLayout layoutCheckout, ConstraintLayout layoutCheckoutAddress,
      ConstraintLayout layoutCheckoutDelivery, ConstraintLayout layoutChooseType,
      ConstraintLayout layoutFare, ConstraintLayout layoutGst, ConstraintLayout layoutGstSub,
      ConstraintLayout layoutMainCheckout, LinearLayout layoutSavings, ConstraintLayout layoutStepper,
      ConstraintLayout layoutStore, ProgressBar progressBar, RecyclerView rvDeliveryTypes,
      RecyclerView rvDeliveryTypesDate, RecyclerView rvDeliveryTypesTime,
      RecyclerView rvStoreLocator, NestedScrollView scrollViewCheckout, Toolbar toolbar,
      AppCompatTextView tvEnterGstHeader, AppCompatEditText tvEnterGstNo,
      AppCompatTextView txtAddress, AppCompatTextView txtAddressHeader,
      AppCompatTextView txtAddressPhoneNo, AppCompatTextView txtAddressType,
      AppCompatTextView txtCartHeader, AppCompatTextView txtChangeDelivery,
      AppCompatTextView txtDateHeader, AppCompatTextView txtDeliveryHeader,
      AppCompatTextView txtName, AppCompatTextView txtOrderHeader, AppCompatTextView txtPickUpStore,
      AppCompatTextView txtSavedFare, AppCompatTextView txtSavedFareAmount,
      AppCompatTextView txtSavedFares, AppCompatTextView txtStep1, AppCompatTextView txtStep2,
      AppCompatTextView txtStep3, AppCompatTextView txtStoreMessage, AppCompatTextView txtTimeHeader,
      AppCompatTextView txtTotalAmount, AppCompatTextView txtTotalFare, View viewCheckoutDelivery,
      View viewStep1, View viewStep2) {
    // Hands the binding component, the layout's root view and the number of locally observed
    // fields to ViewDataBinding, which sets up tracking for that many observable fields before the
    // fields below are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnContinue = btnContinue;
    this.btnDummy = btnDummy;
    this.btnHomeDelivery = btnHomeDelivery;
    this.btnPickStore = btnPickStore;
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
    this.progressBar = progressBar;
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
   * Abstract, so the storing of the model and the refresh of bound views happen in the
   * implementing subclass. Passing null is allowed, as the annotation shows.
   */
  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  /**
   * Returns whatever the field holds at call time, null if no model has been stored yet, so
   * callers must check before use.
   */
  @Nullable
  public CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, for the address form model.
   */
  public abstract void setViewModelAddress(
      @Nullable EditDeliveryAddressViewModel viewModelAddress);

  @Nullable
  public EditDeliveryAddressViewModel getViewModelAddress() {
    return mViewModelAddress;
  }

  /**
   * Same contract as setViewModel, for the store model.
   */
  public abstract void setViewModelStore(@Nullable StoreLocatorViewModel viewModelStore);

  @Nullable
  public StoreLocatorViewModel getViewModelStore() {
    return mViewModelStore;
  }

  /**
   * Shortcut that fills in the library's default binding component. With attachToRoot true the
   * inflated layout is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component object, for callers that need a component
   * other than the default.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_checkout and returns the binding for it; the
    // explicit type argument fixes the returned type as this class.
    return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and its layout parameters are not
   * resolved against any parent container.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null root and false matches the one-argument form: the caller attaches the returned
    // root view itself, for example as a fragment's view.
    return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, again using the default
   * component.
   */
  public static FragmentCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the fragment_checkout layout id and casts the result
    // to this class, so the view passed in should be the root of that layout.
    return (FragmentCheckoutBinding)bind(component, view, R.layout.fragment_checkout);
  }
}
