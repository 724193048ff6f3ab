/*
 * Exposes seven views of the dialog_credit_memo layout as final fields set once: a button, an
 * image, a constraint container, a RecyclerView and three text views. The static factories either
 * inflate the layout or wrap an existing view. In both cases they go through ViewDataBinding with
 * R.layout.dialog_credit_memo. Overloads without a component parameter use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvano.android.R;

public abstract class DialogCreditMemoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApplyCash;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ConstraintLayout csBottom;

  @NonNull
  public final RecyclerView rvCreditPoint;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtSelectCash;

  @NonNull
  public final AppCompatTextView txtTotalPrice;

  /**
   * Views are matched to fields by position, not by name, so the argument order must match the
   * concrete subclass's call. Three parameters share the AppCompatTextView type, so swapping two
   * of them would still compile.
   */
  protected DialogCreditMemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApplyCash, ImageView closeDialog, ConstraintLayout csBottom,
      RecyclerView rvCreditPoint, AppCompatTextView txtCancel, AppCompatTextView txtSelectCash,
      AppCompatTextView txtTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyCash = btnApplyCash;
    this.closeDialog = closeDialog;
    this.csBottom = csBottom;
    this.rvCreditPoint = rvCreditPoint;
    this.txtCancel = txtCancel;
    this.txtSelectCash = txtSelectCash;
    this.txtTotalPrice = txtTotalPrice;
  }

  @NonNull
  public static DialogCreditMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreditMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_credit_memo and returns the binding typed as this class.
    // When root is null, attachToRoot has nothing to attach to.
    return ViewDataBinding.<DialogCreditMemoBinding>inflateInternal(inflater, R.layout.dialog_credit_memo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreditMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreditMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and nothing is attached.
    return ViewDataBinding.<DialogCreditMemoBinding>inflateInternal(inflater, R.layout.dialog_credit_memo, null, false, component);
  }

  public static DialogCreditMemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreditMemoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views inflated earlier from dialog_credit_memo without inflating again.
    return (DialogCreditMemoBinding)bind(component, view, R.layout.dialog_credit_memo);
  }
}
