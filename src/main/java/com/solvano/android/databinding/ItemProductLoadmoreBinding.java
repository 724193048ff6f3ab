/*
 * Declares the view fields of the item_product_loadmore layout (a load-more button, its container
 * and a count text) and static factories that inflate that layout or bind an existing view to it.
 * Each factory without a component argument passes DataBindingUtil's default component to the
 * overload that takes one. That overload asks ViewDataBinding to create the binding for the layout
 * id.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public abstract class ItemProductLoadmoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLoadMore;

  @NonNull
  public final ConstraintLayout consLayoutLoadMore;

  @NonNull
  public final AppCompatTextView txtLoadMoreCount;

  /**
   * The fields are assigned once here from views the implementing class has already located, and
   * they stay fixed for the life of the binding.
   */
  protected ItemProductLoadmoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLoadMore, ConstraintLayout consLayoutLoadMore,
      AppCompatTextView txtLoadMoreCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoadMore = btnLoadMore;
    this.consLayoutLoadMore = consLayoutLoadMore;
    this.txtLoadMoreCount = txtLoadMoreCount;
  }

  @NonNull
  public static ItemProductLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemProductLoadmoreBinding>inflateInternal(inflater, R.layout.item_product_loadmore, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemProductLoadmoreBinding>inflateInternal(inflater, R.layout.item_product_loadmore, null, false, component);
  }

  public static ItemProductLoadmoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductLoadmoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_product_loadmore layout for the cast to this type to
    // hold.
    return (ItemProductLoadmoreBinding)bind(component, view, R.layout.item_product_loadmore);
  }
}
