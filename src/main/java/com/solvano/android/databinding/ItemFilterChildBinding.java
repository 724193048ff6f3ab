/*
 * Declares the typed binding for the item_filter_child layout, which exposes a single checkbox
 * together with bindable position, listener and ValuesItem data. The static inflate and bind
 * overloads all go through ViewDataBinding using R.layout.item_filter_child. Subclasses must
 * implement the three setters, while the getters just return the stored fields.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.ValuesItem;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemFilterChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbName;

  /**
   * The checkbox is supplied by the subclass after it has located the view, and the base class
   * only stores it.
   */
  protected ItemFilterChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbName = cbName;
  }

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseClickListener mListener;

  @Bindable
  protected ValuesItem mData;

  /**
   * Each abstract setter is expected to store its field and schedule a rebind in the implementing
   * class.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable BaseClickListener listener);

  @Nullable
  public BaseClickListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable ValuesItem data);

  @Nullable
  public ValuesItem getData() {
    return mData;
  }

  @NonNull
  public static ItemFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is filled in, and the four-argument overload is delegated to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_filter_child, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemFilterChildBinding>inflateInternal(inflater, R.layout.item_filter_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemFilterChildBinding>inflateInternal(inflater, R.layout.item_filter_child, null, false, component);
  }

  public static ItemFilterChildBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view did not come from item_filter_child.
    return (ItemFilterChildBinding)bind(component, view, R.layout.item_filter_child);
  }
}
