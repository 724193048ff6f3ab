/*
 * Maps an inflated bottomsheet_remove_item tree into the base class's fourteen view fields.
 * mapBindings places the root and the id-tagged children into a 15-slot array, and the private
 * constructor casts each slot into its field. setVariable routes each numeric variable id to a
 * typed setter, and that setter only keeps the value in its base field. Because no setter marks a
 * dirty bit and executeBindings writes no view, values set here leave the screen unchanged.
 * mDirtyFlags, guarded by the instance lock, only records whether a pass is pending.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds bottomsheet_remove_item. The views are found by id; the variables are only stored,
 * as no view reads them.
 */
public class BottomsheetRemoveItemBindingImpl extends BottomsheetRemoveItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 follow this listing order, with slot 0 taken by the root; that is why the
        // array size below is 15.
        sViewsWithIds.put(com.solvano.android.R.id.ivClose, 1);
        sViewsWithIds.put(com.solvano.android.R.id.txtConfirmation, 2);
        sViewsWithIds.put(com.solvano.android.R.id.constraintLayout, 3);
        sViewsWithIds.put(com.solvano.android.R.id.imgProductCart, 4);
        sViewsWithIds.put(com.solvano.android.R.id.txtBrandName, 5);
        sViewsWithIds.put(com.solvano.android.R.id.txtProductName, 6);
        sViewsWithIds.put(com.solvano.android.R.id.txtProductSizeColor, 7);
        sViewsWithIds.put(com.solvano.android.R.id.txtProductFare, 8);
        sViewsWithIds.put(com.solvano.android.R.id.txtOffer, 9);
        sViewsWithIds.put(com.solvano.android.R.id.viewCart, 10);
        sViewsWithIds.put(com.solvano.android.R.id.layoutDelete, 11);
        sViewsWithIds.put(com.solvano.android.R.id.btnRemoveItem, 12);
        sViewsWithIds.put(com.solvano.android.R.id.btnSaveItem, 13);
        sViewsWithIds.put(com.solvano.android.R.id.btnDeleteItem, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomsheetRemoveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are the root plus fourteen ids. Any listed id that is absent from the
        // inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomsheetRemoveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order rather than slot order. For
        // example, the first argument is bindings[14] (btnDeleteItem) and the last is bindings[10]
        // (viewCart), which is cast to plain View.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings used to find the root, then registers this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and queues the first pass, so hasPendingBindings reports true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the flag under the lock so a concurrent executeBindings cannot clear it
                // halfway.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a pass is still due; only executeBindings returns the flag
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are checked one at a time, and the first match casts the value and hands it to its
        // setter. A value of the wrong type throws ClassCastException, while null passes the cast
        // and is stored.
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.cart.ProductItemsList) variable);
        }
        else if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.CartViewModel) variable);
        }
        else if (12 == variableId) {
            setDataName((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setItemDecrementListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (20 == variableId) {
            setItemIncrementListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (21 == variableId) {
            setItemRemoveListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (27 == variableId) {
            setProductTileListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else {
            // An unlisted id stores nothing and returns false, which tells the caller that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: it sets no dirty bit and requests no rebind. Each setter below
        // behaves the same way.
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable com.solvano.android.model.cart.ProductItemsList Data) {
        this.mData = Data;
    }
    @Override
    public void setViewModel(@Nullable com.solvano.android.viewmodel.CartViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setDataName(@Nullable java.lang.String DataName) {
        this.mDataName = DataName;
    }
    @Override
    public void setItemDecrementListener(@Nullable com.solvano.android.util.BaseClickListener ItemDecrementListener) {
        this.mItemDecrementListener = ItemDecrementListener;
    }
    @Override
    public void setItemIncrementListener(@Nullable com.solvano.android.util.BaseClickListener ItemIncrementListener) {
        this.mItemIncrementListener = ItemIncrementListener;
    }
    @Override
    public void setItemRemoveListener(@Nullable com.solvano.android.util.BaseClickListener ItemRemoveListener) {
        this.mItemRemoveListener = ItemRemoveListener;
    }
    @Override
    public void setProductTileListener(@Nullable com.solvano.android.util.BaseClickListener ProductTileListener) {
        this.mProductTileListener = ProductTileListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the local field count is 0 and so no observable field is
        // ever watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state only. No view is written, so the pass has no visible
            // effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
