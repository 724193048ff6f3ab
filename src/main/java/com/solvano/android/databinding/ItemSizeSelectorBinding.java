/*
 * Declares the binding for one size chip. It exposes the chip's root layout and its name text
 * view, and carries the size value, its position and a click listener as bound variables. A
 * subclass supplies the setters. Callers create an instance with inflate or bind and set the
 * variables, and the getters return the last stored values.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.pdp.ValuesItem;
import com.solvano.android.util.BaseClickListener;

/**
 * Data-binding base for item_size_selector, one size chip of the product detail page.
 */
public abstract class ItemSizeSelectorBinding extends ViewDataBinding {
  /**
   * Root layout of the chip. Setting another click listener on it from outside replaces the one
   * the subclass installs.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Shows the size's name, which the subclass rewrites on each pass where the data changed.
   */
  @NonNull
  public final AppCompatTextView txtSizeName;

  /**
   * Size value. When it is null, the subclass writes a null name, which leaves the text empty.
   */
  @Bindable
  protected ValuesItem mData;

  @Bindable
  protected Integer mPosition;

  /**
   * Receives onClickItem(data, position) on a tap; while it is null, taps are ignored.
   */
  @Bindable
  protected BaseClickListener mListener;

  /**
   * Receives the two views that the subclass found in the inflated layout.
   */
  protected ItemSizeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatTextView txtSizeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.txtSizeName = txtSizeName;
  }

  public abstract void setData(@Nullable ValuesItem Data);

  @Nullable
  public ValuesItem getData() {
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
  public static ItemSizeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant. The three-argument overload reaches it with the default component.
   */
  @NonNull
  @Deprecated
  public static ItemSizeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSizeSelectorBinding>inflateInternal(inflater, R.layout.item_size_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root comes back unattached, and its layout_* attributes are not applied
    // against a container.
    return ViewDataBinding.<ItemSizeSelectorBinding>inflateInternal(inflater, R.layout.item_size_selector, null, false, component);
  }

  /**
   * Wraps an existing item_size_selector root view using the default component.
   */
  public static ItemSizeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSizeSelectorBinding)bind(component, view, R.layout.item_size_selector);
  }
}
