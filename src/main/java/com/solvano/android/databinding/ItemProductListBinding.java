/*
 * Declares the typed view fields of the item_product_list layout, including a nested binding for
 * an included save-for-later layout. It also declares five bindable variables: position, item data
 * and three BaseClickListener roles named listener, cart listener and save-item listener. Setters
 * are abstract so an implementing class can pair storing a value with change tracking, while the
 * getters simply return the stored field. The static inflate and bind factories route through
 * ViewDataBinding with the item_product_list layout id, using either an explicit binding component
 * or DataBindingUtil's default one.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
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

public abstract class ItemProductListBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the views of the inflated
   * layout.
   */
  @NonNull
  public final AppCompatRatingBar appCompatRatingBar;

  @NonNull
  public final AppCompatTextView averageOfRating;

  @NonNull
  public final AppCompatButton btnAddToCart;

  @NonNull
  public final AppCompatButton btnAddToCartDisabled;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ConstraintLayout consLayoutOffer;

  @NonNull
  public final ConstraintLayout consSpinner;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatTextView noOfRating;

  /**
   * save is the binding of an included layout, not a view; its own fields reach the views inside
   * it.
   */
  @NonNull
  public final IncludeSaveForLaterBinding save;

  @NonNull
  public final AppCompatSpinner spnQuantity;

  @NonNull
  public final AppCompatTextView txtBrandName;

  @NonNull
  public final AppCompatTextView txtDiscount;

  @NonNull
  public final AppCompatTextView txtDiscountSalesPrice;

  @NonNull
  public final AppCompatTextView txtEmpty;

  @NonNull
  public final AppCompatTextView txtListPriceStrike;

  @NonNull
  public final AppCompatTextView txtNewIn;

  @NonNull
  public final AppCompatTextView txtProductName;

  @NonNull
  public final AppCompatTextView txtPromoOffer;

  @NonNull
  public final AppCompatTextView txtSalesPrice;

  @NonNull
  public final AppCompatTextView txtSelectSize;

  /**
   * The bindable fields are protected so subclass setters can write them, and each is null until
   * set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseClickListener mListener;

  /**
   * The three listeners share the BaseClickListener type, so callers must pass each one to its own
   * setter; the type cannot tell them apart.
   */
  @Bindable
  protected BaseClickListener mCartListener;

  @Bindable
  protected HitsItem mData;

  @Bindable
  protected BaseClickListener mSaveItemListener;

  /**
   * Many parameters share the AppCompatTextView type, so swapping two arguments still compiles.
   * Keep the argument order in step with the parameter names.
   */
  protected ItemProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRatingBar appCompatRatingBar, AppCompatTextView averageOfRating,
      AppCompatButton btnAddToCart, AppCompatButton btnAddToCartDisabled, CardView cardImage,
      ConstraintLayout consLayoutOffer, ConstraintLayout consSpinner, AppCompatImageView ivProduct,
      AppCompatTextView noOfRating, IncludeSaveForLaterBinding save,
      AppCompatSpinner spnQuantity, AppCompatTextView txtBrandName, AppCompatTextView txtDiscount,
      AppCompatTextView txtDiscountSalesPrice, AppCompatTextView txtEmpty,
      AppCompatTextView txtListPriceStrike, AppCompatTextView txtNewIn,
      AppCompatTextView txtProductName, AppCompatTextView txtPromoOffer,
      AppCompatTextView txtSalesPrice, AppCompatTextView txtSelectSize) {
    // _localFieldCount is the number of observable fields the subclass watches, passed on to the
    // base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatRatingBar = appCompatRatingBar;
    this.averageOfRating = averageOfRating;
    this.btnAddToCart = btnAddToCart;
    this.btnAddToCartDisabled = btnAddToCartDisabled;
    this.cardImage = cardImage;
    this.consLayoutOffer = consLayoutOffer;
    this.consSpinner = consSpinner;
    this.ivProduct = ivProduct;
    this.noOfRating = noOfRating;
    this.save = save;
    this.spnQuantity = spnQuantity;
    this.txtBrandName = txtBrandName;
    this.txtDiscount = txtDiscount;
    this.txtDiscountSalesPrice = txtDiscountSalesPrice;
    this.txtEmpty = txtEmpty;
    this.txtListPriceStrike = txtListPriceStrike;
    this.txtNewIn = txtNewIn;
    this.txtProductName = txtProductName;
    this.txtPromoOffer = txtPromoOffer;
    this.txtSalesPrice = txtSalesPrice;
    this.txtSelectSize = txtSelectSize;
  }

  /**
   * Abstract so that an implementation can record a change and schedule a rebind when it stores
   * the value.
   */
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

  public abstract void setCartListener(@Nullable BaseClickListener CartListener);

  @Nullable
  public BaseClickListener getCartListener() {
    return mCartListener;
  }

  public abstract void setData(@Nullable HitsItem Data);

  @Nullable
  public HitsItem getData() {
    return mData;
  }

  public abstract void setSaveItemListener(@Nullable BaseClickListener SaveItemListener);

  @Nullable
  public BaseClickListener getSaveItemListener() {
    return mSaveItemListener;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_product_list, attaches it to root only when attachToRoot is true, and returns
    // the binding made for that layout.
    return ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, R.layout.item_product_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the row is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, R.layout.item_product_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from item_product_list.
    return (ItemProductListBinding)bind(bindingComponent, view, R.layout.item_product_list);
  }
}
