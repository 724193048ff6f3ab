/*
 * Declares typed access to fourteen views of the dialog_store_picker layout. Among them are an
 * autocomplete field, two buttons, two close images, an ImageView and TextView pair, and several
 * text views. The class is abstract: its protected constructor takes the views already resolved,
 * and DialogStorePickerBindingImpl supplies them from an index array. The static factories route
 * inflation and binding through ViewDataBinding keyed by R.layout.dialog_store_picker. Those
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public abstract class DialogStorePickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatButton btnUpdateDeliveryDisbabled;

  @NonNull
  public final AppCompatButton btnUpdateDeliveryLocation;

  @NonNull
  public final ImageView effectiveWarningsCardIcon;

  @NonNull
  public final TextView effectiveWarningsCardText;

  /**
   * Declared as AppCompatAutoCompleteTextView, so callers can set a suggestion adapter on this
   * field without a cast.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etLocation;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCloseLocation;

  @NonNull
  public final ConstraintLayout layoutMyLocation;

  @NonNull
  public final ConstraintLayout lineSingle;

  @NonNull
  public final AppCompatTextView txtDescLocation;

  @NonNull
  public final AppCompatTextView txtEnterDelivery;

  @NonNull
  public final AppCompatTextView txtError;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Views arrive in this positional order. DialogStorePickerBindingImpl passes them as bindings
   * slots 6, 13, 14, 9, 10, 3, 2, 7, 8, 4, 11, 1, 12, 5, so adding or reordering a parameter must
   * be matched there.
   */
  protected DialogStorePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView3, AppCompatButton btnUpdateDeliveryDisbabled,
      AppCompatButton btnUpdateDeliveryLocation, ImageView effectiveWarningsCardIcon,
      TextView effectiveWarningsCardText, AppCompatAutoCompleteTextView etLocation,
      AppCompatImageView ivClose, AppCompatImageView ivCloseLocation,
      ConstraintLayout layoutMyLocation, ConstraintLayout lineSingle,
      AppCompatTextView txtDescLocation, AppCompatTextView txtEnterDelivery,
      AppCompatTextView txtError, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.btnUpdateDeliveryDisbabled = btnUpdateDeliveryDisbabled;
    this.btnUpdateDeliveryLocation = btnUpdateDeliveryLocation;
    this.effectiveWarningsCardIcon = effectiveWarningsCardIcon;
    this.effectiveWarningsCardText = effectiveWarningsCardText;
    this.etLocation = etLocation;
    this.ivClose = ivClose;
    this.ivCloseLocation = ivCloseLocation;
    this.layoutMyLocation = layoutMyLocation;
    this.lineSingle = lineSingle;
    this.txtDescLocation = txtDescLocation;
    this.txtEnterDelivery = txtEnterDelivery;
    this.txtError = txtError;
    this.view = view;
  }

  @NonNull
  public static DialogStorePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the next overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStorePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_store_picker and returns it typed as this class. When root is non-null, its
    // layout parameters apply to the new tree.
    return ViewDataBinding.<DialogStorePickerBinding>inflateInternal(inflater, R.layout.dialog_store_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStorePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStorePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the caller attaches the returned root.
    return ViewDataBinding.<DialogStorePickerBinding>inflateInternal(inflater, R.layout.dialog_store_picker, null, false, component);
  }

  public static DialogStorePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStorePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated dialog_store_picker tree onto this binding.
    return (DialogStorePickerBinding)bind(component, view, R.layout.dialog_store_picker);
  }
}
