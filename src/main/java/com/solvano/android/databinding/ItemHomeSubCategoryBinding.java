/*
 * Declares the root layout and title view of the sub-category item layout, three bindable
 * variables with their getters, and static factories that inflate or attach a binding for
 * R.layout.item_home_sub_category. Subclasses implement the setters, which must store the value
 * and request a rebind; the getters just return the stored field. The inflate and bind variants
 * without a component argument delegate to those that take one, passing
 * DataBindingUtil.getDefaultComponent().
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
import com.solvano.android.model.home.SlotIdItems;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemHomeSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final AppCompatTextView txtTitle;

  @Bindable
  protected BaseClickListener mListener;

  @Bindable
  protected SlotIdItems mData;

  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks; both views are
   * stored as passed.
   */
  protected ItemHomeSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consLayout, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consLayout = consLayout;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations must also mark the change and request a rebind, which a plain write to the
   * field would skip.
   */
  public abstract void setListener(@Nullable BaseClickListener listener);

  @Nullable
  public BaseClickListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable SlotIdItems data);

  @Nullable
  public SlotIdItems getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemHomeSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemHomeSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and casts the binding to this type.
    return ViewDataBinding.<ItemHomeSubCategoryBinding>inflateInternal(inflater, R.layout.item_home_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemHomeSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSubCategoryBinding>inflateInternal(inflater, R.layout.item_home_sub_category, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemHomeSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemHomeSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_home_sub_category.
    return (ItemHomeSubCategoryBinding)bind(component, view, R.layout.item_home_sub_category);
  }
}
