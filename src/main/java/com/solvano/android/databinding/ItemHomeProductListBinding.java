/*
 * Declares the view handles and bindable variables of the product list item layout, plus static
 * factories that create or attach its binding. Subclasses receive the views already looked up and
 * implement the three setters, which must store the value and schedule a rebind; the getters only
 * return the last stored value. Every inflate and bind variant uses either the default binding
 * component or the one passed in, and all resolve to R.layout.item_home_product_list.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.HitsItem;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemHomeProductListBinding extends ViewDataBinding {
  public final CardView cardImage;

  public final ConstraintLayout clSaveForLater;

  public final ConstraintLayout consLayoutOffer;

  public final AppCompatImageView ivFav;

  public final AppCompatImageView ivFav2;

  public final AppCompatImageView ivProduct;

  public final AppCompatSpinner spnQuantity;

  public final AppCompatTextView txtBrandName;

  public final AppCompatTextView txtDiscount;

  public final AppCompatTextView txtDiscountSalesPrice;

  public final AppCompatTextView txtListPriceStrike;

  public final AppCompatTextView txtNewIn;

  public final AppCompatTextView txtProductName;

  public final AppCompatTextView txtPromoOffer;

  public final AppCompatTextView txtSalesPrice;

  public final AppCompatTextView txtSaveForLater;

  /**
   * Receives item clicks together with the data and position; while it is null,
   * ItemHomeProductListBindingImpl ignores clicks.
   */
  @Bindable
  protected BaseClickListener mListener;

  /**
   * This product record supplies the names, prices, discount, image and product type shown by the
   * item.
   */
  @Bindable
  protected HitsItem mData;

  /**
   * The row position is returned to the listener on click and is shown in no view.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks, and
   * ItemHomeProductListBindingImpl passes 0. The views are stored exactly as passed, in parameter
   * order.
   */
  protected ItemHomeProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, ConstraintLayout clSaveForLater, ConstraintLayout consLayoutOffer,
      AppCompatImageView ivFav, AppCompatImageView ivFav2, AppCompatImageView ivProduct,
      AppCompatSpinner spnQuantity, AppCompatTextView txtBrandName, AppCompatTextView txtDiscount,
      AppCompatTextView txtDiscountSalesPrice, AppCompatTextView txtListPriceStrike,
      AppCompatTextView txtNewIn, AppCompatTextView txtProductName,
      AppCompatTextView txtPromoOffer, AppCompatTextView txtSalesPrice,
      AppCompatTextView txtSaveForLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.clSaveForLater = clSaveForLater;
    this.consLayoutOffer = consLayoutOffer;
    this.ivFav = ivFav;
    this.ivFav2 = ivFav2;
    this.ivProduct = ivProduct;
    this.spnQuantity = spnQuantity;
    this.txtBrandName = txtBrandName;
    this.txtDiscount = txtDiscount;
    this.txtDiscountSalesPrice = txtDiscountSalesPrice;
    this.txtListPriceStrike = txtListPriceStrike;
    this.txtNewIn = txtNewIn;
    this.txtProductName = txtProductName;
    this.txtPromoOffer = txtPromoOffer;
    this.txtSalesPrice = txtSalesPrice;
    this.txtSaveForLater = txtSaveForLater;
  }

  /**
   * Implementations must mark the change dirty and request a rebind, which a plain write to
   * mListener would skip.
   */
  public abstract void setListener(@Nullable BaseClickListener listener);

  @Nullable
  public BaseClickListener getListener() {
    return mListener;
  }

  /**
   * As with setListener, the implementation must mark the change dirty and request a rebind.
   */
  public abstract void setData(@Nullable HitsItem data);

  @Nullable
  public HitsItem getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ItemHomeProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemHomeProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding cast to this
    // type.
    return ViewDataBinding.<ItemHomeProductListBinding>inflateInternal(inflater, R.layout.item_home_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemHomeProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeProductListBinding>inflateInternal(inflater, R.layout.item_home_product_list, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout, using the default component.
   */
  public static ItemHomeProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemHomeProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_home_product_list.
    return (ItemHomeProductListBinding)bind(component, view, R.layout.item_home_product_list);
  }
}
