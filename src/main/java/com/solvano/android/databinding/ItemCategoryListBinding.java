/*
 * Declares the views of a category list row and the bindable values a concrete subclass receives:
 * a click listener, a position, a CategoryViewModel, a category item and a name string. Static
 * inflate and bind methods create or attach the binding for the item_category_list layout, and the
 * protected constructor stores the view references. Getters return the stored fields unchanged;
 * the abstract setters decide how a change reaches the views.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvano.android.R;
import com.solvano.android.model.home.CategoriesItem;
import com.solvano.android.util.BaseClickListener;
import com.solvano.android.viewmodel.CategoryViewModel;

public abstract class ItemCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final ConstraintLayout layoutParent;

  /**
   * The nested RecyclerView is exposed only as a field; nothing here gives it an adapter or a
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvHomepageSubCategory;

  @NonNull
  public final AppCompatTextView txtCategoryDescription;

  @NonNull
  public final AppCompatTextView txtCategoryName;

  /**
   * Protected so the subclass setters can write them; the getters below read them back without
   * copying.
   */
  @Bindable
  protected BaseClickListener mListener;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected CategoryViewModel mViewModel;

  @Bindable
  protected CategoriesItem mData;

  @Bindable
  protected String mDataName;

  /**
   * Only stores the view references passed in, so the subclass must pass them in this parameter
   * order.
   */
  protected ItemCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, AppCompatImageView ivProduct, ConstraintLayout layoutParent,
      RecyclerView rvHomepageSubCategory, AppCompatTextView txtCategoryDescription,
      AppCompatTextView txtCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.ivProduct = ivProduct;
    this.layoutParent = layoutParent;
    this.rvHomepageSubCategory = rvHomepageSubCategory;
    this.txtCategoryDescription = txtCategoryDescription;
    this.txtCategoryName = txtCategoryName;
  }

  /**
   * Abstract setters: the subclass stores each value and decides whether it triggers a rebind.
   */
  public abstract void setListener(@Nullable BaseClickListener listener);

  @Nullable
  public BaseClickListener getListener() {
    return mListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable CategoriesItem data);

  @Nullable
  public CategoriesItem getData() {
    return mData;
  }

  public abstract void setDataName(@Nullable String dataName);

  @Nullable
  public String getDataName() {
    return mDataName;
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryListBinding>inflateInternal(inflater, R.layout.item_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container.
   */
  @NonNull
  @Deprecated
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryListBinding>inflateInternal(inflater, R.layout.item_category_list, null, false, component);
  }

  /**
   * Binds an already inflated item_category_list view with the default component and casts the
   * result to this type.
   */
  public static ItemCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryListBinding)bind(component, view, R.layout.item_category_list);
  }
}
