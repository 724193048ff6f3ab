/*
 * Binds the older receipt line item layout. The constructor maps nine view slots, passes eight
 * views to ItemStoreReceiptChildOldBinding, keeps the root layout, and requests a full bind.
 * setData marks flag 0x8 and requests a rebind. executeBindings takes a snapshot of the flags and
 * clears them under the lock, then writes seven strings from the ProductLineItemsItem, including
 * its item code, into seven text views. The position, listener and view model setters only store
 * their values, and no view reads them.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solvano.android.R;

public class ItemStoreReceiptChildOldBindingImpl extends ItemStoreReceiptChildOldBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  /**
   * Only clTop is found by id, at slot 8; it is passed to the parent but executeBindings never
   * writes it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clTop, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemStoreReceiptChildOldBindingImpl(
      @NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Nine slots cover indices 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemStoreReceiptChildOldBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order follows the parent constructor. Slots 1 to 7 are the text views, slot 8 is clTop,
    // and slot 0 is kept below as the root.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
        (ConstraintLayout) bindings[8], (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
    // Clears the tags of the tagged views; clTop is left unchanged because it was located by id.
    appCompatTextView.setTag(null);
    appCompatTextView4.setTag(null);
    rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    txtAmountTitle.setTag(null);
    txtDiscountTitle.setTag(null);
    txtQuantity.setTag(null);
    txtRate.setTag(null);
    txtValue.setTag(null);
    setRootTag(root);
    // Sets the full-bind bit, so the first pass writes all seven views, with null text if no data
    // was set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 alone passes the 0x18 test in executeBindings, so ORing is not needed.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids outside these four return false and change no state, and a value of the wrong type
    // throws ClassCastException.
    boolean variableSet = true;
    if (25 == variableId) {
      setPosition((java.lang.Integer)variable);
    } else if (33 == variableId) {
      setStoreReceiptInvoiceListener((com.solvano.android.util.BaseClickListener)variable);
    } else if (35 == variableId) {
      setViewModel((com.solvano.android.viewmodel.OrdersViewModel)variable);
    } else if (11 == variableId) {
      setData((com.solvano.android.model.orders.ProductLineItemsItem)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value only: no dirty bit is set, no rebind is requested, and no view reads it; the
   * same holds for the next two setters.
   */
  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
  }

  @Override
  public void setStoreReceiptInvoiceListener(
      @Nullable com.solvano.android.util.BaseClickListener StoreReceiptInvoiceListener) {
    this.mStoreReceiptInvoiceListener = StoreReceiptInvoiceListener;
  }

  @Override
  public void setViewModel(@Nullable com.solvano.android.viewmodel.OrdersViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setData(@Nullable com.solvano.android.model.orders.ProductLineItemsItem Data) {
    this.mData = Data;
    synchronized (this) {
      // Setting the bit before requesting the rebind ensures the pass that follows sees the data
      // change.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing together under the lock keeps bits set by a concurrent setter for the
    // next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // data
    com.solvano.android.model.orders.ProductLineItemsItem data = mData;
    java.lang.String dataRate = null;
    java.lang.String dataQty = null;
    java.lang.String dataDiscount = null;
    java.lang.String dataDescription = null;
    java.lang.String dataItemCode = null;
    java.lang.String dataAmount = null;
    java.lang.String dataValue = null;

    // Example: after invalidateAll the flags are 0x10, and 0x10 & 0x18 = 0x10, so the getters run.
    // With a null data all seven strings stay null.
    if ((dirtyFlags & 0x18L) != 0) {

      if (data != null) {
        // read data.rate
        dataRate = data.getRate();
        // read data.qty
        dataQty = data.getQty();
        // read data.discount
        dataDiscount = data.getDiscount();
        // read data.description
        dataDescription = data.getDescription();
        // read data.itemCode
        dataItemCode = data.getItemCode();
        // read data.amount
        dataAmount = data.getAmount();
        // read data.value
        dataValue = data.getValue();
      }
    }
    // Item code goes to appCompatTextView, description to appCompatTextView4, qty to txtQuantity,
    // rate to txtRate and value to txtValue.
    if ((dirtyFlags & 0x18L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView,
          dataItemCode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView4,
          dataDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmountTitle, dataAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscountTitle,
          dataDiscount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuantity, dataQty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRate, dataRate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValue, dataValue);
    }
  }

  /**
   * No observable fields are tracked, so this never requests a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): storeReceiptInvoiceListener
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): data
      flag 4 (0x10L): null
  flag mapping end*/
}
