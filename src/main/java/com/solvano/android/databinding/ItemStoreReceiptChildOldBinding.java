/*
 * Declares the abstract binding type for the item_store_receipt_child_old layout, with four
 * bindable variables and eight view references. The constructor only stores the views it is given.
 * The variable setters are abstract, so a subclass decides how a change reaches the views, while
 * the getters return the stored fields directly. The non-deprecated factories pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which cast the result of the
 * ViewDataBinding helpers to this type.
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
import com.solvano.android.model.orders.ProductLineItemsItem;
import com.solvano.android.util.BaseClickListener;
import com.solvano.android.viewmodel.OrdersViewModel;

public abstract class ItemStoreReceiptChildOldBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Integer mPosition;
  @Bindable
  protected BaseClickListener mStoreReceiptInvoiceListener;
  @Bindable
  protected OrdersViewModel mViewModel;
  /**
   * The variable fields are protected so subclass setters can write them directly; the getters
   * below return them unchanged, null included.
   */
  @Bindable
  protected ProductLineItemsItem mData;

  /**
   * Views arrive in the order the subclass passes them, and _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected ItemStoreReceiptChildOldBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView appCompatTextView,
      final AppCompatTextView appCompatTextView4, final ConstraintLayout clTop,
      final AppCompatTextView txtAmountTitle, final AppCompatTextView txtDiscountTitle,
      final AppCompatTextView txtQuantity, final AppCompatTextView txtRate,
      final AppCompatTextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView4 = appCompatTextView4;
    this.clTop = clTop;
    this.txtAmountTitle = txtAmountTitle;
    this.txtDiscountTitle = txtDiscountTitle;
    this.txtQuantity = txtQuantity;
    this.txtRate = txtRate;
    this.txtValue = txtValue;
  }

  // Methods
  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setStoreReceiptInvoiceListener(
      @Nullable BaseClickListener StoreReceiptInvoiceListener);

  @Nullable
  public BaseClickListener getStoreReceiptInvoiceListener() {
    return mStoreReceiptInvoiceListener;
  }

  public abstract void setViewModel(@Nullable OrdersViewModel ViewModel);

  @Nullable
  public OrdersViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable ProductLineItemsItem Data);

  @Nullable
  public ProductLineItemsItem getData() {
    return mData;
  }

  // View Bindings
  public final AppCompatTextView appCompatTextView;
  public final AppCompatTextView appCompatTextView4;
  public final ConstraintLayout clTop;
  @NonNull
  public final AppCompatTextView txtAmountTitle;
  @NonNull
  public final AppCompatTextView txtDiscountTitle;
  @NonNull
  public final AppCompatTextView txtQuantity;
  @NonNull
  public final AppCompatTextView txtRate;
  @NonNull
  public final AppCompatTextView txtValue;

  /**
   * The component comes from DataBindingUtil's process-wide default, which the overload below
   * accepts as null.
   */
  @NonNull
  public static ItemStoreReceiptChildOldBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreReceiptChildOldBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal inflates and binds this layout; the cast requires the binding made for it to
    // be a subtype of this class.
    return (ItemStoreReceiptChildOldBinding)inflateInternal(inflater, R.layout.item_store_receipt_child_old, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreReceiptChildOldBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreReceiptChildOldBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with a null parent and attachToRoot false, so the view is not attached anywhere.
    return (ItemStoreReceiptChildOldBinding)inflateInternal(inflater, R.layout.item_store_receipt_child_old, null, false, component);
  }

  @NonNull
  public static ItemStoreReceiptChildOldBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreReceiptChildOldBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // This call resolves to the protected ViewDataBinding.bind, because its argument order differs
    // from both bind overloads declared here.
    return (ItemStoreReceiptChildOldBinding)bind(component, view, R.layout.item_store_receipt_child_old);
  }
}
