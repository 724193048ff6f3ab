/*
 * Gives typed access to the views of the include_returns layout: a root ConstraintLayout with
 * nested sections, three image views and a set of text views. The static inflate overloads build a
 * new hierarchy from R.layout.include_returns, and the bind overloads wrap a hierarchy that
 * already exists. Both paths go through ViewDataBinding, which returns a concrete subclass such as
 * IncludeReturnsBindingImpl, and that subclass fills the final fields once in its constructor. No
 * bindable variables are declared, so callers only read or change the exposed views directly.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public abstract class IncludeReturnsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final ConstraintLayout clQualityAssurance;

  @NonNull
  public final ConstraintLayout consImageSection;

  @NonNull
  public final ConstraintLayout consLayoutReturn;

  /**
   * This is the root view of the layout. The subclass passes it from slot 0 of the mapped views
   * rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout consLayoutReturnParent;

  @NonNull
  public final AppCompatImageView ivReturn1;

  @NonNull
  public final AppCompatImageView ivReturn2;

  @NonNull
  public final AppCompatImageView ivReturn3;

  @NonNull
  public final AppCompatTextView txtClickHereCheckStore;

  @NonNull
  public final AppCompatTextView txtClickHereCheckStoreTitle;

  @NonNull
  public final AppCompatTextView txtQualityDesc;

  @NonNull
  public final AppCompatTextView txtQualityTitle;

  @NonNull
  public final AppCompatTextView txtReturnDesc;

  @NonNull
  public final AppCompatTextView txtReturnTitle;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Every view argument is
   * stored unchanged in a final field, so each reference stays fixed for the life of the binding.
   */
  protected IncludeReturnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13,
      AppCompatTextView appCompatTextView14, ConstraintLayout clQualityAssurance,
      ConstraintLayout consImageSection, ConstraintLayout consLayoutReturn,
      ConstraintLayout consLayoutReturnParent, AppCompatImageView ivReturn1,
      AppCompatImageView ivReturn2, AppCompatImageView ivReturn3,
      AppCompatTextView txtClickHereCheckStore, AppCompatTextView txtClickHereCheckStoreTitle,
      AppCompatTextView txtQualityDesc, AppCompatTextView txtQualityTitle,
      AppCompatTextView txtReturnDesc, AppCompatTextView txtReturnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView13 = appCompatTextView13;
    this.appCompatTextView14 = appCompatTextView14;
    this.clQualityAssurance = clQualityAssurance;
    this.consImageSection = consImageSection;
    this.consLayoutReturn = consLayoutReturn;
    this.consLayoutReturnParent = consLayoutReturnParent;
    this.ivReturn1 = ivReturn1;
    this.ivReturn2 = ivReturn2;
    this.ivReturn3 = ivReturn3;
    this.txtClickHereCheckStore = txtClickHereCheckStore;
    this.txtClickHereCheckStoreTitle = txtClickHereCheckStoreTitle;
    this.txtQualityDesc = txtQualityDesc;
    this.txtQualityTitle = txtQualityTitle;
    this.txtReturnDesc = txtReturnDesc;
    this.txtReturnTitle = txtReturnTitle;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated layout is added
   * to root; when it is false, root only supplies layout params.
   */
  @NonNull
  public static IncludeReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_returns and returns the binding created for it.
    // The type argument only fixes the static return type.
    return ViewDataBinding.<IncludeReturnsBinding>inflateInternal(inflater, R.layout.include_returns, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root view gets no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeReturnsBinding>inflateInternal(inflater, R.layout.include_returns, null, false, component);
  }

  public static IncludeReturnsBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that was already inflated from include_returns instead of inflating a
    // new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeReturnsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for include_returns is this type.
    return (IncludeReturnsBinding)bind(component, view, R.layout.include_returns);
  }
}
