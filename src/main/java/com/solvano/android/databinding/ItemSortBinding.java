/*
 * Declares the binding for one sort-option row. It carries the option, its position and a click
 * listener as bound variables and exposes no views, so all view work stays in the subclass.
 * Instances come from inflate or bind, and the getters return whatever the subclass setters last
 * stored.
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
import com.solvano.android.model.SortingOptionsItem;
import com.solvano.android.util.BaseClickListener;

/**
 * Data-binding base for item_sort, one sort option of the sort sheet.
 */
public abstract class ItemSortBinding extends ViewDataBinding {
  /**
   * Option shown in the row; the subclass reads its label and its selected flag from it.
   */
  @Bindable
  protected SortingOptionsItem mData;

  @Bindable
  protected Integer mPosition;

  /**
   * Gets onClickItem(data, position) on a tap; a null listener drops taps.
   */
  @Bindable
  protected BaseClickListener mListener;

  /**
   * No view fields are passed up, since the layout exposes none by id.
   */
  protected ItemSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable SortingOptionsItem Data);

  @Nullable
  public SortingOptionsItem getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable BaseClickListener Listener);

  @Nullable
  public BaseClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant. The three-argument overload delegates here with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSortBinding>inflateInternal(inflater, R.layout.item_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned unattached, and its layout_* attributes are not applied
    // against a container.
    return ViewDataBinding.<ItemSortBinding>inflateInternal(inflater, R.layout.item_sort, null, false, component);
  }

  public static ItemSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result; the view must be the root of an item_sort layout.
   */
  @Deprecated
  public static ItemSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSortBinding)bind(component, view, R.layout.item_sort);
  }
}
