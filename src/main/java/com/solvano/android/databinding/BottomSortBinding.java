/*
 * Exposes the three views of bottom_sort as public final fields and offers the data-binding entry
 * points for that layout. Each inflate or bind overload without a component adds DataBindingUtil's
 * default component. It then goes through a deprecated overload that takes one, which calls
 * ViewDataBinding with R.layout.bottom_sort. The view fields are set once, in the constructor,
 * which the implementing subclass calls with the views it mapped.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvano.android.R;

/**
 * Data-binding base for bottom_sort, the sort sheet of the product list: its option list
 * and the filter and category actions.
 */
public abstract class BottomSortBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionCategory;

  @NonNull
  public final AppCompatTextView actionFilter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive in the order actionCategory, actionFilter, recyclerView. A subclass must keep
   * that order when it passes its mapped views.
   */
  protected BottomSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionCategory, AppCompatTextView actionFilter, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCategory = actionCategory;
    this.actionFilter = actionFilter;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BottomSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent to inflate into. It gets the view only when attachToRoot is true, and
    // otherwise just supplies layout parameters.
    return ViewDataBinding.<BottomSortBinding>inflateInternal(inflater, R.layout.bottom_sort, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<BottomSortBinding>inflateInternal(inflater, R.layout.bottom_sort, null, false, component);
  }

  public static BottomSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already the root of bottom_sort, and the cast depends
    // on that.
    return (BottomSortBinding)bind(component, view, R.layout.bottom_sort);
  }
}
