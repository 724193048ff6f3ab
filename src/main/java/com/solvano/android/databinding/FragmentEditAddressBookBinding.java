/*
 * Holds direct references to the views of the fragment_edit_address_book layout, plus the
 * EditDeliveryAddressViewModel variable, with the same inflate, bind and view model accessors as
 * the fragment_edit_address_book2 binding. This layout adds a progressBar and a txtServiceError
 * text view and has no txtChangeDelivery. Every inflate variant ends in
 * ViewDataBinding.inflateInternal with fragment_edit_address_book, and every bind variant ends in
 * ViewDataBinding.bind. The concrete subclass those calls return fills the view fields through the
 * protected constructor and implements setViewModel.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

public abstract class FragmentEditAddressBookBinding extends ViewDataBinding {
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

  /**
   * Present in this layout only, not in the fragment_edit_address_book2 binding; nothing here
   * changes its visibility, so callers toggle it directly.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtAddressType;

  @NonNull
  public final AppCompatTextView txtBuilding;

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

  /**
   * Exists only in this layout; any text or visibility change must come from the caller, since no
   * binding expression here touches it.
   */
  @NonNull
  public final AppCompatTextView txtServiceError;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtWork;

  @NonNull
  public final View viewCheckout;

  @Bindable
  protected EditDeliveryAddressViewModel mViewModel;

  /**
   * Argument order differs from the fragment_edit_address_book2 binding: progressBar comes between
   * parentLayout and toolbar, and txtServiceError comes before txtTitle. A subclass must pass
   * views in exactly this order, or widgets are assigned to the wrong fields.
   */
  protected FragmentEditAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSave, AppCompatCheckBox cbDefault,
      AppCompatCheckBox cbDefaultCheckOut, AppCompatAutoCompleteTextView extBuilding,
      AppCompatEditText extCountryCode, AppCompatEditText extFlat, AppCompatEditText extMobileNumber,
      AppCompatEditText extName, AppCompatEditText extPincode, AppCompatImageView ivCloseLocation,
      AppBarLayout parentLayout, ProgressBar progressBar, Toolbar toolbar,
      AppCompatTextView txtAddressType, AppCompatTextView txtBuilding, AppCompatTextView txtFamily,
      AppCompatTextView txtFlat, AppCompatTextView txtHome, AppCompatTextView txtMobile,
      AppCompatTextView txtName, AppCompatTextView txtOrderInfo, AppCompatTextView txtPincode,
      AppCompatTextView txtServiceError, AppCompatTextView txtTitle, AppCompatTextView txtWork,
      View viewCheckout) {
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
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtAddressType = txtAddressType;
    this.txtBuilding = txtBuilding;
    this.txtFamily = txtFamily;
    this.txtFlat = txtFlat;
    this.txtHome = txtHome;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtOrderInfo = txtOrderInfo;
    this.txtPincode = txtPincode;
    this.txtServiceError = txtServiceError;
    this.txtTitle = txtTitle;
    this.txtWork = txtWork;
    this.viewCheckout = viewCheckout;
  }

  /**
   * Accepts null; the subclass decides how storing the model triggers a refresh of the bound
   * views.
   */
  public abstract void setViewModel(@Nullable EditDeliveryAddressViewModel viewModel);

  @Nullable
  public EditDeliveryAddressViewModel getViewModel() {
    // Returns the last view model stored, or null if none has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentEditAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object, otherwise
   * behavior is exactly same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentEditAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_edit_address_book; the result is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentEditAddressBookBinding>inflateInternal(inflater, R.layout.fragment_edit_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach binding.getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object, otherwise
   * behavior is exactly same as {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentEditAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied while inflating.
    return ViewDataBinding.<FragmentEditAddressBookBinding>inflateInternal(inflater, R.layout.fragment_edit_address_book, null, false, component);
  }

  public static FragmentEditAddressBookBinding bind(@NonNull View view) {
    // Maps an existing view hierarchy instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object, otherwise
   * behavior is exactly same as {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentEditAddressBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_edit_address_book; its layout id is passed so
    // the view mapping matches this layout.
    return (FragmentEditAddressBookBinding)bind(component, view, R.layout.fragment_edit_address_book);
  }
}
