/*
 * Holds typed references to the views of the delete-account bottom sheet layout and declares no
 * bindable variables. Its inflate and bind factories follow one pattern. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overload that takes one. That
 * overload calls ViewDataBinding's inflateInternal or bind with
 * R.layout.bottomsheet_delete_account.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

/**
 * Only its fields and factories are used; the concrete work of tracking and executing bindings
 * lives in BottomsheetDeleteAccountBindingImpl.
 */
public abstract class BottomsheetDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDeleteAccount;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatSpinner spinnerReasons;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView txtDeleteAccountDesc;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCart;

  /**
   * Each view argument is stored in the final field of the same name; _localFieldCount is
   * forwarded to the base class.
   */
  protected BottomsheetDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnDeleteAccount,
      AppCompatImageView ivClose, AppCompatSpinner spinnerReasons, AppCompatTextView textTitle,
      AppCompatTextView txtDeleteAccountDesc, View viewCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDeleteAccount = btnDeleteAccount;
    this.ivClose = ivClose;
    this.spinnerReasons = spinnerReasons;
    this.textTitle = textTitle;
    this.txtDeleteAccountDesc = txtDeleteAccountDesc;
    this.viewCart = viewCart;
  }

  /**
   * When attachToRoot is true, the new sheet becomes a child of root; when false, root is used
   * only for layout parameters.
   */
  @NonNull
  public static BottomsheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.bottomsheet_delete_account, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the delete-account layout and returns the binding for its root view.
    return ViewDataBinding.<BottomsheetDeleteAccountBinding>inflateInternal(inflater, R.layout.bottomsheet_delete_account, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view comes back detached.
   */
  @NonNull
  public static BottomsheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.bottomsheet_delete_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetDeleteAccountBinding>inflateInternal(inflater, R.layout.bottomsheet_delete_account, null, false, component);
  }

  /**
   * Builds a binding over an existing view inflated from the delete-account layout, without
   * inflating anything new.
   */
  public static BottomsheetDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomsheetDeleteAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned by bind to this layout's binding type.
    return (BottomsheetDeleteAccountBinding)bind(component, view, R.layout.bottomsheet_delete_account);
  }
}
