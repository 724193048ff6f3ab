/*
 * Resolves the eleven id-tagged views of fragment_delivery_address into the base-class fields and
 * runs binding passes that write nothing. mapBindings fills twelve slots: slot 0 is the root
 * ConstraintLayout and slots 1 to 11 are the views listed in sViewsWithIds. The private
 * constructor casts each slot to its field's type. No variables or observable fields exist, so the
 * only state is one dirty flag, which invalidateAll raises and executeBindings clears.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_delivery_address. Its views carry ids only (no expressions), so a pass only
 * clears the dirty flag.
 */
public class FragmentDeliveryAddressBindingImpl extends FragmentDeliveryAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include sites, so every slot holds a plain view.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvano.android.R.id.extName, 1);
        sViewsWithIds.put(com.solvano.android.R.id.extFlat, 2);
        sViewsWithIds.put(com.solvano.android.R.id.extBuilding, 3);
        sViewsWithIds.put(com.solvano.android.R.id.extPincode, 4);
        sViewsWithIds.put(com.solvano.android.R.id.extMobileNumber, 5);
        sViewsWithIds.put(com.solvano.android.R.id.txtHome, 6);
        sViewsWithIds.put(com.solvano.android.R.id.txtWork, 7);
        sViewsWithIds.put(com.solvano.android.R.id.txtFamily, 8);
        sViewsWithIds.put(com.solvano.android.R.id.btnSave, 9);
        sViewsWithIds.put(com.solvano.android.R.id.btnCancel, 10);
        sViewsWithIds.put(com.solvano.android.R.id.progressBar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeliveryAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots in total: slot 0 for the root ConstraintLayout and slots 1 to 11 for the
        // ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable field, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once the root has been resolved.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the single flag, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, and a pass does nothing beyond clearing it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, which makes hasPendingBindings return false.
            // The views keep whatever was written to them elsewhere.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
