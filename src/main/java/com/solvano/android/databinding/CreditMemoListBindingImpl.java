/*
 * Builds a credit_memo_list binding from an inflated row. mapBindings fills an 8-slot array from
 * the id table, and the private constructor hands the seven child views to the base class.
 * setVariable routes three numeric ids to setters that only keep the value in the base fields, so
 * setting data repaints nothing. The dirty-flag methods share mDirtyFlags under the instance lock,
 * and each pass only clears it.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds credit_memo_list. The views are found by id; the variables are only stored.
 */
public class CreditMemoListBindingImpl extends CreditMemoListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The seven ids take slots 1 to 7 in this order, with slot 0 reserved for the root; that
        // gives an array size of 8.
        sViewsWithIds.put(com.solvano.android.R.id.cbCreditMemo, 1);
        sViewsWithIds.put(com.solvano.android.R.id.cbCreditId, 2);
        sViewsWithIds.put(com.solvano.android.R.id.cbCreditMemoPrice, 3);
        sViewsWithIds.put(com.solvano.android.R.id.cbCreditMemoOrgPrice, 4);
        sViewsWithIds.put(com.solvano.android.R.id.cbCreditMemoBalPrice, 5);
        sViewsWithIds.put(com.solvano.android.R.id.cbExpireTime, 6);
        sViewsWithIds.put(com.solvano.android.R.id.cbCreditMemoIsLocked, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CreditMemoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root plus seven ids. mapBindings must finish before the base
        // constructor receives the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CreditMemoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. cbCreditId comes first
        // from bindings[2], and cbCreditMemoIsLocked is bindings[7], cast to AppCompatImageView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared only after mapping, then setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0 replaces the all-ones initial value, and a first pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for the whole binding; requestRebind schedules the pass that will
                // call executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the instance lock, and true until executeBindings has cleared the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11, 22 and 25 go to setData, setListener and setPosition in turn. A value of the
        // wrong type throws ClassCastException, while null is stored as is.
        if (11 == variableId) {
            setData((com.solvano.android.model.creditmemo.CreditNote) variable);
        }
        else if (22 == variableId) {
            setListener((com.solvano.android.util.CreditMemoClickListener) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            // Any other id stores nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solvano.android.model.creditmemo.CreditNote Data) {
        // Only stores the note: nothing is invalidated, so the row's views keep their current
        // content.
        this.mData = Data;
    }
    @Override
    public void setListener(@Nullable com.solvano.android.util.CreditMemoClickListener Listener) {
        this.mListener = Listener;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag and writes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
