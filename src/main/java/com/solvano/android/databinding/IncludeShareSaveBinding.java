/*
 * Holds typed references to the five views of the include_share_save layout, one ConstraintLayout
 * and four text views, and declares no bindable variables. The static inflate overloads build the
 * hierarchy from R.layout.include_share_save, and the bind overloads wrap one that already exists.
 * Both go through ViewDataBinding, which returns the concrete subclass whose constructor fills the
 * final fields once.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public abstract class IncludeShareSaveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consLayoutClickHere;

  @NonNull
  public final AppCompatTextView txtClickHereSaveForLater;

  @NonNull
  public final AppCompatTextView txtClickHereSaveForLaterDesc;

  @NonNull
  public final AppCompatTextView txtClickHereShareDesc;

  @NonNull
  public final AppCompatTextView txtClickShare;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments are stored
   * unchanged in final fields, so they cannot be swapped after construction.
   */
  protected IncludeShareSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consLayoutClickHere, AppCompatTextView txtClickHereSaveForLater,
      AppCompatTextView txtClickHereSaveForLaterDesc, AppCompatTextView txtClickHereShareDesc,
      AppCompatTextView txtClickShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consLayoutClickHere = consLayoutClickHere;
    this.txtClickHereSaveForLater = txtClickHereSaveForLater;
    this.txtClickHereSaveForLaterDesc = txtClickHereSaveForLaterDesc;
    this.txtClickHereShareDesc = txtClickHereShareDesc;
    this.txtClickShare = txtClickShare;
  }

  @NonNull
  public static IncludeShareSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // params to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeShareSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeShareSaveBinding>inflateInternal(inflater, R.layout.include_share_save, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeShareSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeShareSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeShareSaveBinding>inflateInternal(inflater, R.layout.include_share_save, null, false, component);
  }

  public static IncludeShareSaveBinding bind(@NonNull View view) {
    // Wraps an existing hierarchy inflated from include_share_save instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeShareSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding recorded for include_share_save is this type.
    return (IncludeShareSaveBinding)bind(component, view, R.layout.include_share_save);
  }
}
