/*
 * Exposes the onboarding layout's pager, skip text and progress bar as final fields. Its factories
 * create the binding by inflating R.layout.fragment_onboarding or by binding a view that is
 * already inflated. Each overload either forwards with DataBindingUtil's default component or
 * calls inflateInternal or bind on ViewDataBinding directly.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solvano.android.R;

/**
 * Data-binding base for fragment_onboarding: the carousel pager, the skip action and the
 * progress bar.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a ViewPager from androidx.viewpager, not ViewPager2, so it is driven by a PagerAdapter
   * rather than a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager screenPager;

  @NonNull
  public final AppCompatTextView skip;

  /**
   * Only the concrete binding calls this, and it passes the views in this parameter order.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ViewPager screenPager, AppCompatTextView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.screenPager = screenPager;
    this.skip = skip;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to LayoutInflater unchanged.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that bind returns for this layout id.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
