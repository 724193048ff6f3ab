/*
 * Gives typed access to six views of the dialog_change_delivery_popup_checkout layout: one text
 * view, a yes and no button pair and three ConstraintLayout containers. Every factory ends in one
 * of two ViewDataBinding calls keyed by the same layout resource. inflateInternal builds a fresh
 * view tree and bind wraps an existing one, so the layout id used here must match the layout the
 * views came from. The overloads without a component parameter fill in
 * DataBindingUtil.getDefaultComponent() and forward.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public abstract class DialogChangeDeliveryPopupCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final ConstraintLayout clBottomArrow;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout parentLayout1;

  /**
   * Receives views already resolved from the inflated tree. The three leading arguments go to
   * ViewDataBinding unchanged, and each view is stored once in a final field, so the fields never
   * change after construction.
   */
  protected DialogChangeDeliveryPopupCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView11, AppCompatButton btnNo,
      AppCompatButton btnYes, ConstraintLayout clBottomArrow, ConstraintLayout clTop,
      ConstraintLayout parentLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView11 = appCompatTextView11;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.clBottomArrow = clBottomArrow;
    this.clTop = clTop;
    this.parentLayout1 = parentLayout1;
  }

  @NonNull
  public static DialogChangeDeliveryPopupCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the process-wide default binding component, so callers need no component of
    // their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeDeliveryPopupCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is passed even when attachToRoot is false, which lets the inflater give the new views
    // the parent's layout parameters.
    return ViewDataBinding.<DialogChangeDeliveryPopupCheckoutBinding>inflateInternal(inflater, R.layout.dialog_change_delivery_popup_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeDeliveryPopupCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeDeliveryPopupCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is built detached and without parent layout
    // parameters, so the caller adds the root view itself.
    return ViewDataBinding.<DialogChangeDeliveryPopupCheckoutBinding>inflateInternal(inflater, R.layout.dialog_change_delivery_popup_checkout, null, false, component);
  }

  public static DialogChangeDeliveryPopupCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeDeliveryPopupCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an already inflated view instead of inflating again, and casts the returned
    // ViewDataBinding to this type.
    return (DialogChangeDeliveryPopupCheckoutBinding)bind(component, view, R.layout.dialog_change_delivery_popup_checkout);
  }
}
