/*
 * Declares the views and bindable variables of the receipt child row layout,
 * item_store_receipt_child. The row holds a ProductLineItemsItem plus a position, a listener and a
 * view model. Static inflate and bind factories resolve the default component or take one
 * explicitly, then call the ViewDataBinding helpers with that layout id. Getters return the
 * protected fields, and the setters are left abstract for a subclass.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public abstract class ItemStoreReceiptChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Typed AppCompatTextView here, while ItemStoreReceiptBinding declares a LinearLayout under the
   * same name. Code shared by both bindings cannot assume a single type for this field.
   */
  @NonNull
  public final AppCompatTextView llItemCode;

  @NonNull
  public final LinearLayout llItemDesc;

  @NonNull
  public final AppCompatTextView txtAmountTitle;

  @NonNull
  public final AppCompatTextView txtDiscountTitle;

  /**
   * Each bindable field is read back by its getter. Whether a setter also refreshes views depends
   * on the subclass.
   */
  @Bindable
  protected ProductLineItemsItem mData;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseClickListener mStoreReceiptInvoiceListener;

  @Bindable
  protected OrdersViewModel mViewModel;

  protected ItemStoreReceiptChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView4,
      ConstraintLayout clTop, AppCompatTextView llItemCode, LinearLayout llItemDesc,
      AppCompatTextView txtAmountTitle, AppCompatTextView txtDiscountTitle) {
    // Only stores the view references. The base class receives the component, the root and the
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView4 = appCompatTextView4;
    this.clTop = clTop;
    this.llItemCode = llItemCode;
    this.llItemDesc = llItemDesc;
    this.txtAmountTitle = txtAmountTitle;
    this.txtDiscountTitle = txtDiscountTitle;
  }

  public abstract void setData(@Nullable ProductLineItemsItem data);

  @Nullable
  public ProductLineItemsItem getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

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

  public abstract void setViewModel(@Nullable OrdersViewModel viewModel);

  @Nullable
  public OrdersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStoreReceiptChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreReceiptChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is also added to root.
    return ViewDataBinding.<ItemStoreReceiptChildBinding>inflateInternal(inflater, R.layout.item_store_receipt_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreReceiptChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreReceiptChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, giving a detached row.
    return ViewDataBinding.<ItemStoreReceiptChildBinding>inflateInternal(inflater, R.layout.item_store_receipt_child, null, false, component);
  }

  public static ItemStoreReceiptChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreReceiptChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the superclass bind, looked up by the child layout's id, is cast to this type.
    return (ItemStoreReceiptChildBinding)bind(component, view, R.layout.item_store_receipt_child);
  }
}
