/*
 * Declares the binding for a cart row from R.layout.item_cart. It holds public final references to
 * the row's twenty views, seven bindable values (a position, a ProductItemsList, a name string and
 * four BaseClickListener slots) and static factories. A subclass passes the view objects through
 * the constructor and implements every setter, while the getters only return the protected fields.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which inflate or bind the layout.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.cart.ProductItemsList;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemCartBinding extends ViewDataBinding {
  /**
   * Every view reference is final and assigned once in the constructor, so callers can hold it for
   * the life of the binding.
   */
  @NonNull
  public final AppCompatButton btnRemoveItem;

  @NonNull
  public final AppCompatImageView imgProductCart;

  @NonNull
  public final LinearLayout layoutUnit;

  @NonNull
  public final AppCompatTextView txtBrandName;

  @NonNull
  public final AppCompatTextView txtCount;

  @NonNull
  public final AppCompatTextView txtDecrement;

  @NonNull
  public final AppCompatTextView txtFreeProduct;

  @NonNull
  public final AppCompatTextView txtIncrement;

  @NonNull
  public final AppCompatTextView txtOffer;

  @NonNull
  public final AppCompatTextView txtOneProductFare;

  @NonNull
  public final AppCompatTextView txtOneProductFareDiscount;

  @NonNull
  public final AppCompatTextView txtProductAmtSaves;

  @NonNull
  public final AppCompatTextView txtProductAvailability;

  @NonNull
  public final AppCompatTextView txtProductFare;

  @NonNull
  public final AppCompatTextView txtProductFareDiscount;

  @NonNull
  public final AppCompatTextView txtProductName;

  @NonNull
  public final AppCompatTextView txtProductQuantity;

  @NonNull
  public final AppCompatTextView txtProductSizeColor;

  @NonNull
  public final AppCompatTextView txtUnit;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewCart;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ProductItemsList mData;

  @Bindable
  protected String mDataName;

  /**
   * Four separate listener slots, each set and read on its own and each allowed to be null.
   */
  @Bindable
  protected BaseClickListener mItemIncrementListener;

  @Bindable
  protected BaseClickListener mProductTileListener;

  @Bindable
  protected BaseClickListener mItemRemoveListener;

  @Bindable
  protected BaseClickListener mItemDecrementListener;

  /**
   * Views are matched to fields purely by argument position. Swapping two AppCompatTextView
   * arguments would still compile but bind the wrong views.
   */
  protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRemoveItem, AppCompatImageView imgProductCart, LinearLayout layoutUnit,
      AppCompatTextView txtBrandName, AppCompatTextView txtCount, AppCompatTextView txtDecrement,
      AppCompatTextView txtFreeProduct, AppCompatTextView txtIncrement, AppCompatTextView txtOffer,
      AppCompatTextView txtOneProductFare, AppCompatTextView txtOneProductFareDiscount,
      AppCompatTextView txtProductAmtSaves, AppCompatTextView txtProductAvailability,
      AppCompatTextView txtProductFare, AppCompatTextView txtProductFareDiscount,
      AppCompatTextView txtProductName, AppCompatTextView txtProductQuantity,
      AppCompatTextView txtProductSizeColor, AppCompatTextView txtUnit, View viewCart) {
    // The base constructor runs first, with the count of observable local fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveItem = btnRemoveItem;
    this.imgProductCart = imgProductCart;
    this.layoutUnit = layoutUnit;
    this.txtBrandName = txtBrandName;
    this.txtCount = txtCount;
    this.txtDecrement = txtDecrement;
    this.txtFreeProduct = txtFreeProduct;
    this.txtIncrement = txtIncrement;
    this.txtOffer = txtOffer;
    this.txtOneProductFare = txtOneProductFare;
    this.txtOneProductFareDiscount = txtOneProductFareDiscount;
    this.txtProductAmtSaves = txtProductAmtSaves;
    this.txtProductAvailability = txtProductAvailability;
    this.txtProductFare = txtProductFare;
    this.txtProductFareDiscount = txtProductFareDiscount;
    this.txtProductName = txtProductName;
    this.txtProductQuantity = txtProductQuantity;
    this.txtProductSizeColor = txtProductSizeColor;
    this.txtUnit = txtUnit;
    this.viewCart = viewCart;
  }

  /**
   * Every setter is abstract, so how a new value reaches the views is up to the implementing
   * class.
   */
  public abstract void setPosition(@Nullable Integer position);

  /**
   * Returns the stored field as is, which is null until a setter runs.
   */
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable ProductItemsList data);

  @Nullable
  public ProductItemsList getData() {
    return mData;
  }

  public abstract void setDataName(@Nullable String dataName);

  @Nullable
  public String getDataName() {
    return mDataName;
  }

  public abstract void setItemIncrementListener(@Nullable BaseClickListener itemIncrementListener);

  @Nullable
  public BaseClickListener getItemIncrementListener() {
    return mItemIncrementListener;
  }

  public abstract void setProductTileListener(@Nullable BaseClickListener productTileListener);

  @Nullable
  public BaseClickListener getProductTileListener() {
    return mProductTileListener;
  }

  public abstract void setItemRemoveListener(@Nullable BaseClickListener itemRemoveListener);

  @Nullable
  public BaseClickListener getItemRemoveListener() {
    return mItemRemoveListener;
  }

  public abstract void setItemDecrementListener(@Nullable BaseClickListener itemDecrementListener);

  @Nullable
  public BaseClickListener getItemDecrementListener() {
    return mItemDecrementListener;
  }

  /**
   * When attachToRoot is true, the inflated row is added to root.
   */
  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attach, so the layout has no parent's layout params applied.
   */
  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_cart, using the default component.
   */
  @NonNull
  public static ItemCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so the view must come from item_cart.
    return (ItemCartBinding)bind(component, view, R.layout.item_cart);
  }
}
