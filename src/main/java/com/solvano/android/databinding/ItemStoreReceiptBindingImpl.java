/*
 * Fills three text views of a receipt row from an OfflineDataItem: order amount, order number and
 * store. Only setData marks a dirty bit and requests a rebind. The other three setters just store
 * their values, which the getters return, and they affect no view. executeBindings takes and
 * clears the flags under the lock and rewrites the three texts when bit 0x8 (data) or bit 0x10
 * (full invalidation) is set.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.orders.OfflineDataItem;
import com.solvano.android.util.BaseClickListener;
import com.solvano.android.viewmodel.OrdersViewModel;

public class ItemStoreReceiptBindingImpl extends ItemStoreReceiptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views with no bound expression to slots 4 to 13. Slot 0 is the root, and slots 1 to 3 are
   * the three text views that receive data.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txtOnlinePurchaseReturned, 4);
    sViewsWithIds.put(R.id.clHeading, 5);
    sViewsWithIds.put(R.id.txtDate, 6);
    sViewsWithIds.put(R.id.clSubItem, 7);
    sViewsWithIds.put(R.id.llItemCode, 8);
    sViewsWithIds.put(R.id.llItemDesc, 9);
    sViewsWithIds.put(R.id.txtDiscountTitle, 10);
    sViewsWithIds.put(R.id.txtAmountTitle, 11);
    sViewsWithIds.put(R.id.line, 12);
    sViewsWithIds.put(R.id.rvStoreReceiptSubItems, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemStoreReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array of 14 slots covers indexes 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ItemStoreReceiptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root ConstraintLayout, is not passed to the base constructor and is kept in
    // mboundView0 instead.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (android.view.View) bindings[12], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);

    // The tags on the root and the three bound text views are cleared before setRootTag stores
    // this binding on the root.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtAmount.setTag(null);
    this.txtInvoiceNo.setTag(null);
    this.txtStore.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones starting value with flag 4 alone. That bit falls inside mask 0x18,
      // so the next pass sets all three texts.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable ids 25, 33, 35 and 11 are dispatched to their setters. Any other id leaves the
    // binding untouched and returns false.
    if (25 == variableId) {
      setPosition((java.lang.Integer) variable);
    } else if (33 == variableId) {
      setStoreReceiptInvoiceListener((com.solvano.android.util.BaseClickListener) variable);
    } else if (35 == variableId) {
      setViewModel((com.solvano.android.viewmodel.OrdersViewModel) variable);
    } else if (11 == variableId) {
      setData((com.solvano.android.model.orders.OfflineDataItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable OfflineDataItem Data) {
    this.mData = Data;
    synchronized (this) {
      // Bit 0x8 is the only flag set by a setter in this class.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    // Stores the value without setting a flag, notifying or requesting a rebind, so only
    // getPosition observes the change.
    this.mPosition = Position;
  }

  @Override
  public void setStoreReceiptInvoiceListener(
      @Nullable BaseClickListener StoreReceiptInvoiceListener) {
    this.mStoreReceiptInvoiceListener = StoreReceiptInvoiceListener;
  }

  @Override
  public void setViewModel(@Nullable OrdersViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and zeroing the flags in one locked block keeps a concurrent setData from being
      // dropped between the read and the reset.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // data
    com.solvano.android.model.orders.OfflineDataItem data = mData;
    long dirtyFlagsOrInvalidated = dirtyFlags;
    java.lang.String dataOrderAmount = null;
    java.lang.String dataStore = null;
    java.lang.String dataOrderNumber = null;
    // Example: after only setData, flags are 0x8, and 0x8 & 0x18 is nonzero, so all three texts
    // are rewritten. After only setViewModel, flags stay 0 and hasPendingBindings reports nothing
    // pending.
    if ((dirtyFlagsOrInvalidated & 0x18L) != 0) {
      // read data.orderAmount
      dataOrderAmount = ((data != null) ? data.getOrderAmount() : null);
      // read data.store
      dataStore = ((data != null) ? data.getStore() : null);
      // read data.orderNumber
      dataOrderNumber = ((data != null) ? data.getOrderNumber() : null);
    }
    if ((dirtyFlagsOrInvalidated & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, dataOrderAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInvoiceNo,
          dataOrderNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStore, dataStore);
    }
  }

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
