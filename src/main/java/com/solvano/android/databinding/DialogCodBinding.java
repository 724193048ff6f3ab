/*
 * Binds the dialog_cod layout to six typed views: three buttons, a close image and two text views.
 * Inflation and binding both go through ViewDataBinding, keyed by R.layout.dialog_cod. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public abstract class DialogCodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCod;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final AppCompatTextView txtAreYouSure;

  @NonNull
  public final AppCompatTextView txtCancel;

  /**
   * Stores each view handed in by the concrete binding. _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected DialogCodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCod, AppCompatButton btnNo, AppCompatButton btnYes, ImageView closeDialog,
      AppCompatTextView txtAreYouSure, AppCompatTextView txtCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCod = btnCod;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.closeDialog = closeDialog;
    this.txtAreYouSure = txtAreYouSure;
    this.txtCancel = txtCancel;
  }

  @NonNull
  public static DialogCodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the dialog_cod view tree with root as its parent and wraps it. When attachToRoot is
    // true, the new tree is also added to root.
    return ViewDataBinding.<DialogCodBinding>inflateInternal(inflater, R.layout.dialog_cod, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the new root view, and
    // nothing is attached.
    return ViewDataBinding.<DialogCodBinding>inflateInternal(inflater, R.layout.dialog_cod, null, false, component);
  }

  public static DialogCodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCodBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that already exists, such as one inflated elsewhere from dialog_cod.
    return (DialogCodBinding)bind(component, view, R.layout.dialog_cod);
  }
}
