/*
 * Declares the item_product_subcategory binding: a container, a circular category image and a
 * title, plus three bindable variables (a CategoriesItem, a click listener and a position). The
 * static factories inflate the layout or bind an existing view, filling in the default component
 * when none is given. The setters are abstract, so the implementing binding decides how each new
 * value is stored and when the views refresh. The getters here just return the stored fields.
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
import com.solvano.android.model.home.CategoriesItem;
import com.solvano.android.util.BaseClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemProductSubcategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final CircleImageView ivCategory;

  @NonNull
  public final AppCompatTextView txtTitle;

  protected ItemProductSubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consLayout, CircleImageView ivCategory, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consLayout = consLayout;
    this.ivCategory = ivCategory;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemProductSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemProductSubcategoryBinding>inflateInternal(inflater, R.layout.item_product_subcategory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductSubcategoryBinding>inflateInternal(inflater, R.layout.item_product_subcategory, null, false, component);
  }

  public static ItemProductSubcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSubcategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_product_subcategory layout.
    return (ItemProductSubcategoryBinding)bind(component, view, R.layout.item_product_subcategory);
  }

  /**
   * getData returns whatever mData holds, which is null until something assigns it.
   */
  public abstract void setData(@Nullable CategoriesItem data);

  @Nullable
  public CategoriesItem getData() {
    return mData;
  }

  /**
   * A null listener is permitted by the annotation; getListener then returns null.
   */
  public abstract void setListener(@Nullable BaseClickListener listener);

  @Nullable
  public BaseClickListener getListener() {
    return mListener;
  }

  /**
   * The position is a boxed Integer, so it can be null as well as any int value.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Bindable
  protected CategoriesItem mData;

  @Bindable
  protected BaseClickListener mListener;

  @Bindable
  protected Integer mPosition;
}
