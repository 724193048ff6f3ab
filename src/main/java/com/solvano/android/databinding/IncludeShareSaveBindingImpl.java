/*
 * Fills the base class fields from an inflated include_share_save tree. mapBindings builds a
 * five-slot array: the root ConstraintLayout is in slot 0 and the four texts are in the slots
 * listed in sViewsWithIds. The layout has no variables or expressions, so executeBindings only
 * clears the dirty flag that invalidateAll set. No view is written after construction.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds include_share_save. The root is consLayoutClickHere, the texts are found by id and
 * nothing is bound.
 */
public class IncludeShareSaveBindingImpl extends IncludeShareSaveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The text ids map to slots 1 to 4, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvano.android.R.id.txtClickShare, 1);
        sViewsWithIds.put(com.solvano.android.R.id.txtClickHereShareDesc, 2);
        sViewsWithIds.put(com.solvano.android.R.id.txtClickHereSaveForLater, 3);
        sViewsWithIds.put(com.solvano.android.R.id.txtClickHereSaveForLaterDesc, 4);
    }

    public IncludeShareSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeShareSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order; for example, txtClickHereSaveForLater
        // from slot 3 is passed second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // consLayoutClickHere is the root view, so its tag is cleared before setRootTag is called
        // with the root.
        this.consLayoutClickHere.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one flag. Setting it keeps hasPendingBindings true until a pass
                // clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the flag and writes to no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
