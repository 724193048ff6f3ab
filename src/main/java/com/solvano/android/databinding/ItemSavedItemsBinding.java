/*
 * Declares the view handles and bound variables for the saved-items row layout, along with the
 * static factories that inflate or bind it. The constructor receives views already located by a
 * subclass and stores them in public final fields, so callers can reach each view directly. The
 * five variables are the saved item, its position and three click listeners. They are protected
 * fields read through getters. Writes go through abstract setters, so the subclass can mark the
 * matching binding dirty and schedule a rebind.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.savedItems.DataItem;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemSavedItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddCart;

  @NonNull
  public final AppCompatButton btnAddCartDisabled;

  @NonNull
  public final ConstraintLayout consLayoutOffer;

  @NonNull
  public final CardView cvHomepage6;

  @NonNull
  public final AppCompatImageView ivDeleteItem;

  @NonNull
  public final AppCompatImageView ivHomepage6;

  @NonNull
  public final AppCompatTextView txtDiscount;

  @NonNull
  public final AppCompatTextView txtDiscountSalesPrice;

  @NonNull
  public final AppCompatTextView txtListPriceStrike;

  @NonNull
  public final AppCompatTextView txtNewIn;

  @NonNull
  public final AppCompatTextView txtPromoOffer;

  @NonNull
  public final AppCompatTextView txtSavedBrandName;

  @NonNull
  public final AppCompatTextView txtSavedProductName;

  @NonNull
  public final AppCompatTextView txtSavedProductPrice;

  @Bindable
  protected DataItem mData;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseClickListener mAddCartListener;

  @Bindable
  protected BaseClickListener mProductTileListener;

  @Bindable
  protected BaseClickListener mRemoveItemListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the saved-items
   * subclass passes 0. Each view argument is stored unchanged in its same-named field.
   */
  protected ItemSavedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddCart, AppCompatButton btnAddCartDisabled,
      ConstraintLayout consLayoutOffer, CardView cvHomepage6, AppCompatImageView ivDeleteItem,
      AppCompatImageView ivHomepage6, AppCompatTextView txtDiscount,
      AppCompatTextView txtDiscountSalesPrice, AppCompatTextView txtListPriceStrike,
      AppCompatTextView txtNewIn, AppCompatTextView txtPromoOffer, AppCompatTextView txtSavedBrandName,
      AppCompatTextView txtSavedProductName, AppCompatTextView txtSavedProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCart = btnAddCart;
    this.btnAddCartDisabled = btnAddCartDisabled;
    this.consLayoutOffer = consLayoutOffer;
    this.cvHomepage6 = cvHomepage6;
    this.ivDeleteItem = ivDeleteItem;
    this.ivHomepage6 = ivHomepage6;
    this.txtDiscount = txtDiscount;
    this.txtDiscountSalesPrice = txtDiscountSalesPrice;
    this.txtListPriceStrike = txtListPriceStrike;
    this.txtNewIn = txtNewIn;
    this.txtPromoOffer = txtPromoOffer;
    this.txtSavedBrandName = txtSavedBrandName;
    this.txtSavedProductName = txtSavedProductName;
    this.txtSavedProductPrice = txtSavedProductPrice;
  }

  @NonNull
  public static ItemSavedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. attachToRoot follows LayoutInflater: the row is
    // added to root only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavedItemsBinding>inflateInternal(inflater, R.layout.item_saved_items, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add the root view itself, and
    // parent layout params from the layout are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSavedItemsBinding>inflateInternal(inflater, R.layout.item_saved_items, null, false, component);
  }

  @NonNull
  public static ItemSavedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavedItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_saved_items and returns its binding cast to this
    // type.
    return (ItemSavedItemsBinding)bind(component, view, R.layout.item_saved_items);
  }

  @Nullable
  public DataItem getData() {
    return mData;
  }

  /**
   * The setters are abstract so that each write also flags the changed value for the next binding
   * pass. Assigning the field directly would skip the view update.
   */
  public abstract void setData(@Nullable DataItem data);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public BaseClickListener getAddCartListener() {
    return mAddCartListener;
  }

  /**
   * All three listeners share the BaseClickListener type. Which one gets called is what tells the
   * receiver which control was tapped.
   */
  public abstract void setAddCartListener(@Nullable BaseClickListener addCartListener);

  @Nullable
  public BaseClickListener getProductTileListener() {
    return mProductTileListener;
  }

  public abstract void setProductTileListener(@Nullable BaseClickListener productTileListener);

  @Nullable
  public BaseClickListener getRemoveItemListener() {
    return mRemoveItemListener;
  }

  /**
   * Setting any listener to null makes taps on its control do nothing.
   */
  public abstract void setRemoveItemListener(@Nullable BaseClickListener removeItemListener);
}
