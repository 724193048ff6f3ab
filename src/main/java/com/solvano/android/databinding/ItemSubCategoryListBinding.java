/*
 * Declares the abstract binding type for the item_sub_category_list layout. It holds a position, a
 * display name, a click listener and a CategoriesItem as bindable variables, plus four view
 * references. The constructor only stores the views. Subclasses implement the abstract setters,
 * while the getters return the protected fields. The static inflate and bind factories resolve the
 * default component through DataBindingUtil and cast the result of the ViewDataBinding helper to
 * this type.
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

import com.solvano.android.R;
import com.solvano.android.model.home.CategoriesItem;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemSubCategoryListBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Integer mPosition;
  /**
   * The name is held as its own variable, apart from mData, so it is set independently of the data
   * item.
   */
  @Bindable
  protected String mDataName;
  @Bindable
  protected BaseClickListener mListener;
  @Bindable
  protected CategoriesItem mData;

  /**
   * Stores the four views in the order the subclass passes them; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemSubCategoryListBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CardView cardImage, final AppCompatImageView ivProduct,
      final ConstraintLayout layoutParent, final AppCompatTextView txtCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.ivProduct = ivProduct;
    this.layoutParent = layoutParent;
    this.txtCategoryName = txtCategoryName;
  }

  // Methods
  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setDataName(@Nullable String DataName);

  @Nullable
  public String getDataName() {
    return mDataName;
  }

  public abstract void setListener(@Nullable BaseClickListener Listener);

  @Nullable
  public BaseClickListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable CategoriesItem Data);

  @Nullable
  public CategoriesItem getData() {
    return mData;
  }

  // View Bindings
  @NonNull
  public final CardView cardImage;
  @NonNull
  public final AppCompatImageView ivProduct;
  @NonNull
  public final ConstraintLayout layoutParent;
  @NonNull
  public final AppCompatTextView txtCategoryName;

  /**
   * Delegates with the default component, which the deprecated overload accepts even when it is
   * null.
   */
  @NonNull
  public static ItemSubCategoryListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubCategoryListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The cast requires the binding that inflateInternal creates for this layout to be a subtype
    // of this class.
    return (ItemSubCategoryListBinding)inflateInternal(inflater, R.layout.item_sub_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubCategoryListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubCategoryListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and attachToRoot false.
    return (ItemSubCategoryListBinding)inflateInternal(inflater, R.layout.item_sub_category_list, null, false, component);
  }

  @NonNull
  public static ItemSubCategoryListBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubCategoryListBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // This call resolves to the protected ViewDataBinding.bind, because its argument order matches
    // neither overload here.
    return (ItemSubCategoryListBinding)bind(component, view, R.layout.item_sub_category_list);
  }
}
