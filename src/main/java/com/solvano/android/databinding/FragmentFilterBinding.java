/*
 * Holds the filter screen's toolbar, two RecyclerViews, apply and clear buttons and progress bar,
 * plus the bindable view model. Static inflate and bind entry points create a concrete binding for
 * R.layout.fragment_filter, using the default component when none is given. setViewModel is left
 * abstract: the concrete binding stores into mViewModel, which getViewModel returns.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvano.android.R;
import com.solvano.android.viewmodel.FilterViewModel;

/**
 * Data-binding base for fragment_filter: the refinement lists, the apply and clear buttons
 * and the FilterViewModel whose adapters fill the lists.
 */
public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApplyFilter;

  @NonNull
  public final AppCompatButton btnClearFilter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFilterMain;

  @NonNull
  public final RecyclerView rvFilterSub;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FilterViewModel mViewModel;

  /**
   * Called only by a subclass once mapBindings has located the views; each view field is final and
   * set once here.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApplyFilter, AppCompatButton btnClearFilter, ProgressBar progressBar,
      RecyclerView rvFilterMain, RecyclerView rvFilterSub, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilter = btnApplyFilter;
    this.btnClearFilter = btnClearFilter;
    this.progressBar = progressBar;
    this.rvFilterMain = rvFilterMain;
    this.rvFilterSub = rvFilterSub;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete binding decides how a new model reaches the views.
   * FragmentFilterBindingImpl raises a flag and schedules a pass.
   */
  public abstract void setViewModel(@Nullable FilterViewModel ViewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    // Returns null until a view model is set, and again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the view is returned unattached.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  public static FragmentFilterBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_filter for the returned fields to point at
    // its views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
