/*
 * Maps an inflated dialog_cod tree into its six child views. mapBindings uses the id table to fill
 * a seven-slot array, and the private constructor casts the slots into the base class's fields,
 * keeping the root separately. invalidateAll, hasPendingBindings and executeBindings coordinate
 * through mDirtyFlags under the instance lock, and a pass only resets that flag.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds dialog_cod. The views are found by id and nothing is bound.
 */
public class DialogCodBindingImpl extends DialogCodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The six ids take slots 1 to 6 in this order; slot 0 holds the root.
        sViewsWithIds.put(com.solvano.android.R.id.close_dialog, 1);
        sViewsWithIds.put(com.solvano.android.R.id.txtAreYouSure, 2);
        sViewsWithIds.put(com.solvano.android.R.id.txtCancel, 3);
        sViewsWithIds.put(com.solvano.android.R.id.btnYes, 4);
        sViewsWithIds.put(com.solvano.android.R.id.btnNo, 5);
        sViewsWithIds.put(com.solvano.android.R.id.btnCod, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are the root plus six ids. A missing id leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, so btnCod (bindings[6]) comes first.
        // close_dialog at bindings[1] is cast to plain ImageView, unlike the AppCompat types used
        // for the other views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping and then registers this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0 so the first pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the whole binding stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has reset the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything; dialog_cod declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag reset is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
