/*
 * Declares the binding for one shared-wishlist product row: it exposes the price text view and
 * carries three bound variables (the item, its position and a click listener) that a subclass
 * fills through its abstract setters. Callers get an instance from the static inflate or bind
 * factories and then set the variables. The getters return whatever the last setter stored.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.shareditems.ItemsItem;
import com.solvano.android.util.BaseClickListener;

/**
 * Data-binding base for item_shared_items, one product of a shared wishlist.
 */
public abstract class ItemSharedItemsBinding extends ViewDataBinding {
  /**
   * Exposed so outside code can write the price text; the subclass binds no expression to this
   * view.
   */
  @NonNull
  public final AppCompatTextView txtSavedProductPrice;

  /**
   * Row item. It may be null, and the subclass passes it to the click listener unchanged.
   */
  @Bindable
  protected ItemsItem mData;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseClickListener mSharedListener;

  /**
   * The subclass passes in the price view it found in the inflated hierarchy; the other arguments
   * go straight to ViewDataBinding.
   */
  protected ItemSharedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtSavedProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSavedProductPrice = txtSavedProductPrice;
  }

  public abstract void setData(@Nullable ItemsItem Data);

  @Nullable
  public ItemsItem getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSharedListener(@Nullable BaseClickListener SharedListener);

  @Nullable
  public BaseClickListener getSharedListener() {
    return mSharedListener;
  }

  /**
   * Inflates item_shared_items under root with the default binding component, and attaches it only
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemSharedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSharedItemsBinding>inflateInternal(inflater, R.layout.item_shared_items, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_* attributes are not resolved against any container, and the
   * view is returned unattached.
   */
  @NonNull
  public static ItemSharedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSharedItemsBinding>inflateInternal(inflater, R.layout.item_shared_items, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_shared_items; the view must be that layout's root.
   */
  public static ItemSharedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharedItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSharedItemsBinding)bind(component, view, R.layout.item_shared_items);
  }
}
