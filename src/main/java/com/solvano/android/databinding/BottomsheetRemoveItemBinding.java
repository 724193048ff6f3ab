/*
 * Declares the typed view holder for the remove-item bottom sheet layout. It keeps a final
 * reference to each named view of R.layout.bottomsheet_remove_item, including the product image,
 * the texts and the delete, remove and save buttons. It also holds eight bindable variables: a
 * cart item, its position and a name, a cart view model and four click listeners. Instances come
 * from the static inflate or bind methods, which pass the layout id and a binding component to
 * ViewDataBinding. Variables are set through abstract setters that a subclass implements, while
 * the getters read the stored fields directly.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.cart.ProductItemsList;
import com.solvano.android.util.BaseClickListener;
import com.solvano.android.viewmodel.CartViewModel;

/**
 * The view fields are fixed here; the setters and the binding pass are left to a subclass.
 */
public abstract class BottomsheetRemoveItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDeleteItem;

  @NonNull
  public final AppCompatButton btnRemoveItem;

  @NonNull
  public final AppCompatButton btnSaveItem;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imgProductCart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final AppCompatTextView txtBrandName;

  @NonNull
  public final AppCompatTextView txtConfirmation;

  @NonNull
  public final AppCompatTextView txtOffer;

  @NonNull
  public final AppCompatTextView txtProductFare;

  @NonNull
  public final AppCompatTextView txtProductName;

  @NonNull
  public final AppCompatTextView txtProductSizeColor;

  /**
   * viewCart is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCart;

  /**
   * All eight bindable fields start as null and change only through the setters; the getters
   * return them exactly as stored.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ProductItemsList mData;

  @Bindable
  protected CartViewModel mViewModel;

  /**
   * mDataName is held separately from mData; nothing in this class derives one from the other.
   */
  @Bindable
  protected String mDataName;

  @Bindable
  protected BaseClickListener mItemDecrementListener;

  @Bindable
  protected BaseClickListener mItemIncrementListener;

  @Bindable
  protected BaseClickListener mItemRemoveListener;

  @Bindable
  protected BaseClickListener mProductTileListener;

  /**
   * Stores each view passed in by the subclass in its final field; _localFieldCount goes to
   * ViewDataBinding unchanged as the number of observed local fields.
   */
  protected BottomsheetRemoveItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDeleteItem, AppCompatButton btnRemoveItem,
      AppCompatButton btnSaveItem, ConstraintLayout constraintLayout,
      AppCompatImageView imgProductCart, AppCompatImageView ivClose, ConstraintLayout layoutDelete,
      AppCompatTextView txtBrandName, AppCompatTextView txtConfirmation, AppCompatTextView txtOffer,
      AppCompatTextView txtProductFare, AppCompatTextView txtProductName,
      AppCompatTextView txtProductSizeColor, View viewCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteItem = btnDeleteItem;
    this.btnRemoveItem = btnRemoveItem;
    this.btnSaveItem = btnSaveItem;
    this.constraintLayout = constraintLayout;
    this.imgProductCart = imgProductCart;
    this.ivClose = ivClose;
    this.layoutDelete = layoutDelete;
    this.txtBrandName = txtBrandName;
    this.txtConfirmation = txtConfirmation;
    this.txtOffer = txtOffer;
    this.txtProductFare = txtProductFare;
    this.txtProductName = txtProductName;
    this.txtProductSizeColor = txtProductSizeColor;
    this.viewCart = viewCart;
  }

  /**
   * Takes a boxed Integer, so an unset position is null rather than 0.
   */
  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable ProductItemsList Data);

  @Nullable
  public ProductItemsList getData() {
    return mData;
  }

  public abstract void setViewModel(@Nullable CartViewModel ViewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDataName(@Nullable String DataName);

  @Nullable
  public String getDataName() {
    return mDataName;
  }

  public abstract void setItemDecrementListener(@Nullable BaseClickListener ItemDecrementListener);

  @Nullable
  public BaseClickListener getItemDecrementListener() {
    return mItemDecrementListener;
  }

  public abstract void setItemIncrementListener(@Nullable BaseClickListener ItemIncrementListener);

  @Nullable
  public BaseClickListener getItemIncrementListener() {
    return mItemIncrementListener;
  }

  public abstract void setItemRemoveListener(@Nullable BaseClickListener ItemRemoveListener);

  @Nullable
  public BaseClickListener getItemRemoveListener() {
    return mItemRemoveListener;
  }

  public abstract void setProductTileListener(@Nullable BaseClickListener ProductTileListener);

  @Nullable
  public BaseClickListener getProductTileListener() {
    return mProductTileListener;
  }

  @NonNull
  public static BottomsheetRemoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot pass straight through to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetRemoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottomsheet_remove_item and returns its binding typed as this class.
    return ViewDataBinding.<BottomsheetRemoveItemBinding>inflateInternal(inflater, R.layout.bottomsheet_remove_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the returned root view
   * to a container.
   */
  @NonNull
  public static BottomsheetRemoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetRemoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetRemoveItemBinding>inflateInternal(inflater, R.layout.bottomsheet_remove_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated; because the layout id is fixed, the view should be the
   * root of bottomsheet_remove_item.
   */
  public static BottomsheetRemoveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetRemoveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (BottomsheetRemoveItemBinding)bind(component, view, R.layout.bottomsheet_remove_item);
  }
}
