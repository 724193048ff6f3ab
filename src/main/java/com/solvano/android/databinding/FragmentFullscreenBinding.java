/*
 * Exposes the pager and the dot row of the fullscreen layout as final fields. Its static factories
 * create the binding either by inflating R.layout.fragment_fullscreen or by attaching to a view
 * that already holds that layout. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and DataBindingUtil's default component is supplied when the caller gives
 * none.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvano.android.R;

/**
 * Data-binding base for fragment_fullscreen: the image pager and the row its page dots are
 * added to.
 */
public abstract class FragmentFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called by the concrete binding once it has located both views; the two fields are assigned
   * only here.
   */
  protected FragmentFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller chooses the parent and whether the inflated tree is attached to it; both values
    // go to LayoutInflater unchanged.
    return ViewDataBinding.<FragmentFullscreenBinding>inflateInternal(inflater, R.layout.fragment_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentFullscreenBinding>inflateInternal(inflater, R.layout.fragment_fullscreen, null, false, component);
  }

  public static FragmentFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for fragment_fullscreen, which is narrowed to this
    // type.
    return (FragmentFullscreenBinding)bind(component, view, R.layout.fragment_fullscreen);
  }
}
