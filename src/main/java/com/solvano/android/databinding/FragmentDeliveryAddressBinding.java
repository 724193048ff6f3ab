/*
 * Holds typed references to the views of fragment_delivery_address and offers static entry points
 * that either inflate that layout or bind an existing view to it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_delivery_address. The concrete
 * binding created there fills the view fields through the protected constructor.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

/**
 * Data-binding base for fragment_delivery_address: the first delivery address form.
 */
public abstract class FragmentDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText extBuilding;

  @NonNull
  public final AppCompatEditText extFlat;

  @NonNull
  public final AppCompatEditText extMobileNumber;

  @NonNull
  public final AppCompatEditText extName;

  @NonNull
  public final AppCompatEditText extPincode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtFamily;

  @NonNull
  public final AppCompatTextView txtHome;

  @NonNull
  public final AppCompatTextView txtWork;

  /**
   * Called only by a subclass after mapBindings has located each view; every field is final, so
   * each is set once here.
   */
  protected FragmentDeliveryAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnSave,
      AppCompatEditText extBuilding, AppCompatEditText extFlat, AppCompatEditText extMobileNumber,
      AppCompatEditText extName, AppCompatEditText extPincode, ProgressBar progressBar,
      AppCompatTextView txtFamily, AppCompatTextView txtHome, AppCompatTextView txtWork) {
    // The local field count reserves observable slots in the base binding;
    // FragmentDeliveryAddressBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.extBuilding = extBuilding;
    this.extFlat = extFlat;
    this.extMobileNumber = extMobileNumber;
    this.extName = extName;
    this.extPincode = extPincode;
    this.progressBar = progressBar;
    this.txtFamily = txtFamily;
    this.txtHome = txtHome;
    this.txtWork = txtWork;
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryAddressBinding>inflateInternal(inflater, R.layout.fragment_delivery_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the inflated view is returned unattached
    // and gets no parent layout parameters.
    return ViewDataBinding.<FragmentDeliveryAddressBinding>inflateInternal(inflater, R.layout.fragment_delivery_address, null, false, component);
  }

  public static FragmentDeliveryAddressBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_delivery_address for the returned
    // binding's fields to refer to its views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeliveryAddressBinding)bind(component, view, R.layout.fragment_delivery_address);
  }
}
