/*
 * Concrete binding for dialog_store_picker. It maps the inflated tree by view id into a
 * fifteen-slot array, hands slots 1 to 14 to the parent constructor and keeps slot 0 as the root.
 * A long of dirty flags, guarded by synchronizing on this object, records pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. No variables or
 * observable fields are bound, so a rebind only resets the flags.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public class DialogStorePickerBindingImpl extends DialogStorePickerBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no slots are reserved for nested bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root. For
        // example, R.id.etLocation goes to slot 3, which the private constructor casts to
        // AppCompatAutoCompleteTextView and passes on as etLocation.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtEnterDelivery, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.etLocation, 3);
        sViewsWithIds.put(R.id.lineSingle, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.appCompatTextView3, 6);
        sViewsWithIds.put(R.id.iv_close_location, 7);
        sViewsWithIds.put(R.id.layout_my_location, 8);
        sViewsWithIds.put(R.id.effective_warnings_card_icon, 9);
        sViewsWithIds.put(R.id.effective_warnings_card_text, 10);
        sViewsWithIds.put(R.id.txtDescLocation, 11);
        sViewsWithIds.put(R.id.txtError, 12);
        sViewsWithIds.put(R.id.btn_update_delivery_disbabled, 13);
        sViewsWithIds.put(R.id.btn_update_delivery_location, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogStorePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one root slot plus the fourteen id entries above, which covers the highest index,
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogStorePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root, so a later lookup
        // of the binding from that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single bit this class uses.
                // hasPendingBindings stays true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the lock is not held while the rebind is
        // requested.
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
            // Nothing is stored; the call reports true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared zero local fields, so no field change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no view is written, and hasPendingBindings
            // turns false right after.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
