/*
 * Declares the views and bindable values of a cart promo offer row, and factories that inflate or
 * bind the item_cart_offers layout. Position, listener and offer data sit in protected fields that
 * the subclass setters write and the getters return unchanged.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.cart.PromoOffersList;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemCartOffersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCartOffer;

  @NonNull
  public final AppCompatTextView txtCartPromoHeader;

  /**
   * The subclass reads these when setting the background and again on each click, when it calls
   * the listener.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseClickListener mListener;

  @Bindable
  protected PromoOffersList mData;

  protected ItemCartOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCartOffer, AppCompatTextView txtCartPromoHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCartOffer = ivCartOffer;
    this.txtCartPromoHeader = txtCartPromoHeader;
  }

  /**
   * Abstract. The implementation also sets its dirty bit and requests a rebind.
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

  public abstract void setData(@Nullable PromoOffersList data);

  @Nullable
  public PromoOffersList getData() {
    return mData;
  }

  /**
   * Overloads with no component fall back to DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ItemCartOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartOffersBinding>inflateInternal(inflater, R.layout.item_cart_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned row is not attached to any
   * container.
   */
  @NonNull
  @Deprecated
  public static ItemCartOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCartOffersBinding>inflateInternal(inflater, R.layout.item_cart_offers, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component, and casts the result
   * to this type.
   */
  public static ItemCartOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartOffersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartOffersBinding)bind(component, view, R.layout.item_cart_offers);
  }
}
