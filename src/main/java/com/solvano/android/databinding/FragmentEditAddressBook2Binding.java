/*
 * Holds direct references to the views of the fragment_edit_address_book2 layout, plus the
 * EditDeliveryAddressViewModel variable, so a fragment can reach each widget without looking it up
 * by id. The static inflate and bind methods are the entry points. Each inflate variant ends in
 * ViewDataBinding.inflateInternal with this layout resource, and each bind variant ends in
 * ViewDataBinding.bind. Both return a concrete subclass that fills every view field through the
 * protected constructor. The view model sits in mViewModel: getViewModel reads it back, and the
 * abstract setViewModel writes it and schedules a rebind.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvano.android.R;
import com.solvano.android.viewmodel.EditDeliveryAddressViewModel;

public abstract class FragmentEditAddressBook2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatCheckBox cbDefault;

  @NonNull
  public final AppCompatCheckBox cbDefaultCheckOut;

  @NonNull
  public final AppCompatAutoCompleteTextView extBuilding;

  @NonNull
  public final AppCompatEditText extCountryCode;

  @NonNull
  public final AppCompatEditText extFlat;

  @NonNull
  public final AppCompatEditText extMobileNumber;

  @NonNull
  public final AppCompatEditText extName;

  @NonNull
  public final AppCompatEditText extPincode;

  @NonNull
  public final AppCompatImageView ivCloseLocation;

  @NonNull
  public final AppBarLayout parentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtAddressType;

  @NonNull
  public final AppCompatTextView txtBuilding;

  @NonNull
  public final AppCompatTextView txtChangeDelivery;

  @NonNull
  public final AppCompatTextView txtFamily;

  @NonNull
  public final AppCompatTextView txtFlat;

  @NonNull
  public final AppCompatTextView txtHome;

  @NonNull
  public final AppCompatTextView txtMobile;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtOrderInfo;

  @NonNull
  public final AppCompatTextView txtPincode;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtWork;

  @NonNull
  public final View viewCheckout;

  @Bindable
  protected EditDeliveryAddressViewModel mViewModel;

  /**
   * Views arrive positionally, so the argument order a subclass passes must match this parameter
   * list exactly, or a widget lands in the wrong field. _localFieldCount is the number of
   * observable slots the binding watches; the implementing class passes 1, for the selectedHitItem
   * LiveData.
   */
  protected FragmentEditAddressBook2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSave, AppCompatCheckBox cbDefault,
      AppCompatCheckBox cbDefaultCheckOut, AppCompatAutoCompleteTextView extBuilding,
      AppCompatEditText extCountryCode, AppCompatEditText extFlat, AppCompatEditText extMobileNumber,
      AppCompatEditText extName, AppCompatEditText extPincode, AppCompatImageView ivCloseLocation,
      AppBarLayout parentLayout, Toolbar toolbar, AppCompatTextView txtAddressType,
      AppCompatTextView txtBuilding, AppCompatTextView txtChangeDelivery, AppCompatTextView txtFamily,
      AppCompatTextView txtFlat, AppCompatTextView txtHome, AppCompatTextView txtMobile,
      AppCompatTextView txtName, AppCompatTextView txtOrderInfo, AppCompatTextView txtPincode,
      AppCompatTextView txtTitle, AppCompatTextView txtWork, View viewCheckout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cbDefault = cbDefault;
    this.cbDefaultCheckOut = cbDefaultCheckOut;
    this.extBuilding = extBuilding;
    this.extCountryCode = extCountryCode;
    this.extFlat = extFlat;
    this.extMobileNumber = extMobileNumber;
    this.extName = extName;
    this.extPincode = extPincode;
    this.ivCloseLocation = ivCloseLocation;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
    this.txtAddressType = txtAddressType;
    this.txtBuilding = txtBuilding;
    this.txtChangeDelivery = txtChangeDelivery;
    this.txtFamily = txtFamily;
    this.txtFlat = txtFlat;
    this.txtHome = txtHome;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtOrderInfo = txtOrderInfo;
    this.txtPincode = txtPincode;
    this.txtTitle = txtTitle;
    this.txtWork = txtWork;
    this.viewCheckout = viewCheckout;
  }

  /**
   * Accepts null; the implementing class stores the value, marks a dirty bit and requests a
   * rebind, so the views refresh on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable EditDeliveryAddressViewModel viewModel);

  @Nullable
  public EditDeliveryAddressViewModel getViewModel() {
    // Returns whatever setViewModel last stored, and null until it has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentEditAddressBook2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil, so this call behaves like
    // the deprecated overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object, otherwise
   * behavior is exactly same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentEditAddressBook2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding tied to the inflated root view.
    return ViewDataBinding.<FragmentEditAddressBook2Binding>inflateInternal(inflater, R.layout.fragment_edit_address_book2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditAddressBook2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is returned detached, so the caller must add
    // binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object, otherwise
   * behavior is exactly same as {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentEditAddressBook2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean layout parameters from a parent are not applied at
    // inflation time.
    return ViewDataBinding.<FragmentEditAddressBook2Binding>inflateInternal(inflater, R.layout.fragment_edit_address_book2, null, false, component);
  }

  public static FragmentEditAddressBook2Binding bind(@NonNull View view) {
    // For a view that is already inflated; no new views are created, the existing hierarchy is
    // mapped into fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object, otherwise
   * behavior is exactly same as {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentEditAddressBook2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_edit_address_book2; the layout id is
    // passed so the mapping matches that layout.
    return (FragmentEditAddressBook2Binding)bind(component, view, R.layout.fragment_edit_address_book2);
  }
}
