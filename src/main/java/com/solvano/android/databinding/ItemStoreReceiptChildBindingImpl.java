/*
 * Binds one receipt line item row. The constructor fills a ten-slot view array with mapBindings,
 * passes seven of those views to ItemStoreReceiptChildBinding, keeps three itself, and then
 * schedules a full bind. Values arrive through setVariable or the typed setters, which may set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits,
 * clears them, and copies six string getters of the ProductLineItemsItem into six text views. Only
 * the data variable drives any view; position, listener and view model are only stored.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvano.android.R;

public class ItemStoreReceiptChildBindingImpl extends ItemStoreReceiptChildBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places the views with ids clTop, appCompatTextView and llItemDesc at slots 7, 8 and 9 of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 7);
        sViewsWithIds.put(R.id.appCompatTextView, 8);
        sViewsWithIds.put(R.id.llItemDesc, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept only by this class, filled from slot 3, and shows data.getRate().
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView txtRateText;
    /**
     * Filled from slot 4 and shows data.getValue().
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView txtValueText;

    public ItemStoreReceiptChildBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 10 covers indices 0 through 9, and 9 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemStoreReceiptChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Slot order must match the parent constructor's
        // parameter order; slot 0 is kept below as the root layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tag of each mapped view and then tags the root, so a later bind lookup on
        // this view can find this binding.
        this.appCompatTextView4.setTag(null);
        this.llItemCode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtRateText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.txtRateText.setTag(null);
        this.txtValueText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.txtValueText.setTag(null);
        this.txtAmountTitle.setTag(null);
        this.txtDiscountTitle.setTag(null);
        setRootTag(root);
        // Sets the full-bind bit, so the first executeBindings writes every text view even if
        // setData is never called; each view then gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, because 0x10 alone already passes the 0x18
        // test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these four ids are handled. Any other id returns false without changing state, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setStoreReceiptInvoiceListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.OrdersViewModel) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.orders.ProductLineItemsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind. executeBindings never
     * reads it, so changing it changes no view; the next two setters behave the same way.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setStoreReceiptInvoiceListener(@Nullable com.solvano.android.util.BaseClickListener StoreReceiptInvoiceListener) {
        this.mStoreReceiptInvoiceListener = StoreReceiptInvoiceListener;
    }
    public void setViewModel(@Nullable com.solvano.android.viewmodel.OrdersViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setData(@Nullable com.solvano.android.model.orders.ProductLineItemsItem Data) {
        this.mData = Data;
        // The data bit is set under the lock before the notify and the rebind request, so the pass
        // that follows sees it.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter that runs after this point sets fresh
        // bits for another pass, and those bits are not lost.
        synchronized(this) {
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
        java.lang.String dataValue = null;
        java.lang.String dataAmount = null;

        // Example: after setData alone the flags are 0x8, and 0x8 & 0x18 = 0x8, so the getters are
        // read. A null data leaves all six strings null.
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
                    // read data.value
                    dataValue = data.getValue();
                    // read data.amount
                    dataAmount = data.getAmount();
                }
        }
        // Uses the same mask, so the views are written exactly when the strings were read.
        // Description goes to appCompatTextView4, qty to llItemCode, amount to txtAmountTitle and
        // discount to txtDiscountTitle.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView4, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llItemCode, dataQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRateText, dataRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValueText, dataValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmountTitle, dataAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscountTitle, dataDiscount);
        }
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): storeReceiptInvoiceListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
