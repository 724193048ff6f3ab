/*
 * Declares the binding for the item_bill_buster_cart layout. It holds six view references fixed at
 * construction and three bindable values, a BonusProduct, its position and a BaseClickListener,
 * which callers set through abstract setters. The subclass ItemBillBusterCartBindingImpl
 * implements those setters, and the static inflate and bind methods create or attach an instance
 * through ViewDataBinding.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.cart.BonusProduct;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemBillBusterCartBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor and never reassigned; a subclass passes them
   * in from its mapped binding slots.
   */
  @NonNull
  public final AppCompatButton btnAddBillBuster;

  @NonNull
  public final FrameLayout freeStripWrapper;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductVariant;

  /**
   * Bindable values are exposed through the getters and written only by subclass setters, so a
   * read returns whatever was last set, possibly null.
   */
  @Bindable
  protected BaseClickListener mAddToCartListener;

  @Bindable
  protected BonusProduct mData;

  /**
   * Boxed Integer, so a position may be null and is passed on as such.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemBillBusterCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddBillBuster, FrameLayout freeStripWrapper,
      AppCompatImageView ivProductImage, AppCompatTextView tvBrand, AppCompatTextView tvProductName,
      AppCompatTextView tvProductVariant) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // ItemBillBusterCartBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBillBuster = btnAddBillBuster;
    this.freeStripWrapper = freeStripWrapper;
    this.ivProductImage = ivProductImage;
    this.tvBrand = tvBrand;
    this.tvProductName = tvProductName;
    this.tvProductVariant = tvProductVariant;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public BonusProduct getData() {
    return mData;
  }

  @Nullable
  public BaseClickListener getAddToCartListener() {
    return mAddToCartListener;
  }

  /**
   * In ItemBillBusterCartBindingImpl each setter stores the value, sets its own dirty bit and
   * requests a rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setData(@Nullable BonusProduct data);

  public abstract void setAddToCartListener(@Nullable BaseClickListener addToCartListener);

  @NonNull
  public static ItemBillBusterCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compilation errors.
   */
  @NonNull
  @Deprecated
  public static ItemBillBusterCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. The layout ID decides which
    // binding class is created.
    return ViewDataBinding.<ItemBillBusterCartBinding>inflateInternal(inflater, R.layout.item_bill_buster_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillBusterCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compilation errors.
   */
  @NonNull
  @Deprecated
  public static ItemBillBusterCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and takes no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemBillBusterCartBinding>inflateInternal(inflater, R.layout.item_bill_buster_cart, null, false, component);
  }

  @NonNull
  public static ItemBillBusterCartBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must be the root of item_bill_buster_cart.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compilation errors.
   */
  @Deprecated
  public static ItemBillBusterCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the base class finds for this layout.
    return (ItemBillBusterCartBinding)bind(component, view, R.layout.item_bill_buster_cart);
  }
}
