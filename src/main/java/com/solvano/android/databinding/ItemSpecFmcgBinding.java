/*
 * Declares the bound variables of the item_spec_fmcg layout and the ways to create a binding for
 * it; the concrete subclass supplies the setters and the binding work. Each inflate overload
 * without a component argument passes DataBindingUtil's default component to its deprecated twin.
 * That twin calls inflateInternal with the layout id, and bind does the same for a view that is
 * already inflated.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.pdp.Specifications;

/**
 * Data-binding base for item_spec_fmcg, one specification row (name and value) of the FMCG product page.
 */
public abstract class ItemSpecFmcgBinding extends ViewDataBinding {
  /**
   * Holds the last Specifications passed to setData; getData returns it unchanged, null included.
   */
  @Bindable
  protected Specifications mData;

  @Bindable
  protected Integer mPosition;

  /**
   * The local field count tells the base class how many observable fields this binding listens to.
   */
  protected ItemSpecFmcgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Specifications Data);

  @Nullable
  public Specifications getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemSpecFmcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecFmcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecFmcgBinding>inflateInternal(inflater, R.layout.item_spec_fmcg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemSpecFmcgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecFmcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpecFmcgBinding>inflateInternal(inflater, R.layout.item_spec_fmcg, null, false, component);
  }

  /**
   * The view must be the root of an item_spec_fmcg layout; the binding the base bind returns is
   * cast to this type.
   */
  public static ItemSpecFmcgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecFmcgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpecFmcgBinding)bind(component, view, R.layout.item_spec_fmcg);
  }
}
