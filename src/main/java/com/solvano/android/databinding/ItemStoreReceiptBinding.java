/*
 * Declares the views and bindable variables of the store receipt row layout, along with static
 * factories that inflate that layout or bind an existing view to it. Subclasses implement the four
 * setters, and the getters return the protected fields directly. The inflate and bind overloads
 * that take no component pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads call the ViewDataBinding helpers with R.layout.item_store_receipt.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvano.android.R;
import com.solvano.android.model.orders.OfflineDataItem;
import com.solvano.android.util.BaseClickListener;
import com.solvano.android.viewmodel.OrdersViewModel;

/**
 * The public view fields are final and assigned once in the constructor, so callers can reach each
 * view without a findViewById lookup.
 */
public abstract class ItemStoreReceiptBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeading;

  @NonNull
  public final ConstraintLayout clSubItem;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llItemCode;

  @NonNull
  public final LinearLayout llItemDesc;

  @NonNull
  public final RecyclerView rvStoreReceiptSubItems;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtAmountTitle;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDiscountTitle;

  @NonNull
  public final AppCompatTextView txtInvoiceNo;

  @NonNull
  public final AppCompatTextView txtOnlinePurchaseReturned;

  @NonNull
  public final AppCompatTextView txtStore;

  /**
   * These four fields are the layout's bindable variables. Subclasses write them in their setters,
   * and the getters below read them back unchanged.
   */
  @Bindable
  protected OfflineDataItem mData;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseClickListener mStoreReceiptInvoiceListener;

  @Bindable
  protected OrdersViewModel mViewModel;

  protected ItemStoreReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeading, ConstraintLayout clSubItem, View line, LinearLayout llItemCode,
      LinearLayout llItemDesc, RecyclerView rvStoreReceiptSubItems,
      AppCompatTextView txtAmount, AppCompatTextView txtAmountTitle, AppCompatTextView txtDate,
      AppCompatTextView txtDiscountTitle, AppCompatTextView txtInvoiceNo,
      AppCompatTextView txtOnlinePurchaseReturned, AppCompatTextView txtStore) {
    // The local field count is passed straight through to ViewDataBinding, which uses it for the
    // number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeading = clHeading;
    this.clSubItem = clSubItem;
    this.line = line;
    this.llItemCode = llItemCode;
    this.llItemDesc = llItemDesc;
    this.rvStoreReceiptSubItems = rvStoreReceiptSubItems;
    this.txtAmount = txtAmount;
    this.txtAmountTitle = txtAmountTitle;
    this.txtDate = txtDate;
    this.txtDiscountTitle = txtDiscountTitle;
    this.txtInvoiceNo = txtInvoiceNo;
    this.txtOnlinePurchaseReturned = txtOnlinePurchaseReturned;
    this.txtStore = txtStore;
  }

  /**
   * Abstract, so the subclass decides whether a new value marks views dirty and triggers a rebind.
   */
  public abstract void setData(@Nullable OfflineDataItem data);

  @Nullable
  public OfflineDataItem getData() {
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

  /**
   * When attachToRoot is true, the inflated layout is added to root as well as returned.
   */
  @NonNull
  public static ItemStoreReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component as a plain Object and hands it to inflateInternal together with this
    // layout's resource id.
    return ViewDataBinding.<ItemStoreReceiptBinding>inflateInternal(inflater, R.layout.item_store_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached and receives no
    // layout parameters from a container.
    return ViewDataBinding.<ItemStoreReceiptBinding>inflateInternal(inflater, R.layout.item_store_receipt, null, false, component);
  }

  public static ItemStoreReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the superclass bind, which is looked up by this layout's resource id.
    return (ItemStoreReceiptBinding)bind(component, view, R.layout.item_store_receipt);
  }
}
