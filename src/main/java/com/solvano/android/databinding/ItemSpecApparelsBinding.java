/*
 * Declares the binding for one specification row of the apparel page. It holds the specification
 * and its position as bound variables, with no click listener and no views exposed. The subclass
 * implements the setters; callers get an instance from inflate or bind and then set the variables.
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
 * Data-binding base for item_spec_apparels, one specification row (name and value) of the apparel product page.
 */
public abstract class ItemSpecApparelsBinding extends ViewDataBinding {
  /**
   * Source of the row's name and value text; when it is null, both texts are empty.
   */
  @Bindable
  protected Specifications mData;

  /**
   * Stored for callers; the subclass binds no view to it.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * No views are handed up; the subclass holds its own references.
   */
  protected ItemSpecApparelsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

  /**
   * Inflates with the default component; attachToRoot decides whether root also becomes the parent
   * of the new view.
   */
  @NonNull
  public static ItemSpecApparelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecApparelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecApparelsBinding>inflateInternal(inflater, R.layout.item_spec_apparels, root, attachToRoot, component);
  }

  /**
   * Unattached inflation with the default component.
   */
  @NonNull
  public static ItemSpecApparelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecApparelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpecApparelsBinding>inflateInternal(inflater, R.layout.item_spec_apparels, null, false, component);
  }

  public static ItemSpecApparelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be an item_spec_apparels root; the result is cast to this type.
   */
  @Deprecated
  public static ItemSpecApparelsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpecApparelsBinding)bind(component, view, R.layout.item_spec_apparels);
  }
}
