/*
 * Supplies the inflate and bind factories for dialog_cancel; each returns the binding the library
 * builds for R.layout.dialog_cancel. The overloads with a component argument pass it through,
 * while the others use DataBindingUtil's default component.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

/**
 * Data-binding base for dialog_cancel. The dialog is shown with setContentView and its views
 * are looked up by id, so the class declares no views and no variables.
 */
public abstract class DialogCancelBinding extends ViewDataBinding {
  /**
   * The field count is forwarded unchanged; the concrete binding passes 0.
   */
  protected DialogCancelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated dialog tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_cancel and casts the library's result to this type.
    return ViewDataBinding.<DialogCancelBinding>inflateInternal(inflater, R.layout.dialog_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and attaches to no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must place the returned root view
    // itself.
    return ViewDataBinding.<DialogCancelBinding>inflateInternal(inflater, R.layout.dialog_cancel, null, false, component);
  }

  public static DialogCancelBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated dialog_cancel.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_cancel.
    return (DialogCancelBinding)bind(component, view, R.layout.dialog_cancel);
  }
}
