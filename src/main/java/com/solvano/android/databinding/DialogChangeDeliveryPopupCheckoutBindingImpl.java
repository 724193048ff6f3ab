/*
 * Maps an inflated dialog_change_delivery_popup_checkout tree whose root is itself one of the
 * named views. The base class receives bindings[0] as parentLayout1, so this class keeps no
 * separate root field. mapBindings fills six slots and the private constructor casts them into the
 * base fields. The dirty-flag methods run an empty rebind cycle, guarded by the instance lock.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds dialog_change_delivery_popup_checkout. The root is parentLayout1 and the other
 * views are found by id; nothing is bound.
 */
public class DialogChangeDeliveryPopupCheckoutBindingImpl extends DialogChangeDeliveryPopupCheckoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The five ids take slots 1 to 5; slot 0 holds the root.
        sViewsWithIds.put(com.solvano.android.R.id.clTop, 1);
        sViewsWithIds.put(com.solvano.android.R.id.appCompatTextView11, 2);
        sViewsWithIds.put(com.solvano.android.R.id.btnYes, 3);
        sViewsWithIds.put(com.solvano.android.R.id.btnNo, 4);
        sViewsWithIds.put(com.solvano.android.R.id.clBottomArrow, 5);
    }

    public DialogChangeDeliveryPopupCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogChangeDeliveryPopupCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is the last argument and becomes parentLayout1. The others follow
        // the base constructor order, so btnNo is bindings[4] and btnYes is bindings[3].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Because parentLayout1 is the root, its tag is cleared through the base field once
        // mapBindings has used it.
        this.parentLayout1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0 and queues a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is made under the lock that hasPendingBindings and executeBindings
                // also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id, reports it as set and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
