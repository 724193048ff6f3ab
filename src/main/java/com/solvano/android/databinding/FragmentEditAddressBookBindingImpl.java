/*
 * Resolves the 27 id-tagged views of fragment_edit_address_book into the base-class fields and
 * keeps a view model that no binding reads. mapBindings fills 28 slots: slot 0 is the root
 * ConstraintLayout and slots 1 to 27 follow sViewsWithIds. The private constructor casts each slot
 * to the type the base class expects. State is one dirty flag: invalidateAll raises it,
 * hasPendingBindings reports it and executeBindings clears it, without ever touching a view.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_edit_address_book. The views are found by id; the fragment fills them
 * itself, so the view model is only stored.
 */
public class FragmentEditAddressBookBindingImpl extends FragmentEditAddressBookBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include sites, so each slot holds a plain view.
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 27, and the constructor reads the slots back by
        // these same numbers. Renumbering an entry therefore means moving its cast below as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvano.android.R.id.parent_layout, 1);
        sViewsWithIds.put(com.solvano.android.R.id.toolbar, 2);
        sViewsWithIds.put(com.solvano.android.R.id.txtTitle, 3);
        sViewsWithIds.put(com.solvano.android.R.id.txtOrderInfo, 4);
        sViewsWithIds.put(com.solvano.android.R.id.txtName, 5);
        sViewsWithIds.put(com.solvano.android.R.id.extName, 6);
        sViewsWithIds.put(com.solvano.android.R.id.txtFlat, 7);
        sViewsWithIds.put(com.solvano.android.R.id.extFlat, 8);
        sViewsWithIds.put(com.solvano.android.R.id.txtBuilding, 9);
        sViewsWithIds.put(com.solvano.android.R.id.extBuilding, 10);
        sViewsWithIds.put(com.solvano.android.R.id.iv_close_location, 11);
        sViewsWithIds.put(com.solvano.android.R.id.txtPincode, 12);
        sViewsWithIds.put(com.solvano.android.R.id.extPincode, 13);
        sViewsWithIds.put(com.solvano.android.R.id.txtServiceError, 14);
        sViewsWithIds.put(com.solvano.android.R.id.txtMobile, 15);
        sViewsWithIds.put(com.solvano.android.R.id.extCountryCode, 16);
        sViewsWithIds.put(com.solvano.android.R.id.extMobileNumber, 17);
        sViewsWithIds.put(com.solvano.android.R.id.txtAddressType, 18);
        sViewsWithIds.put(com.solvano.android.R.id.txtHome, 19);
        sViewsWithIds.put(com.solvano.android.R.id.txtWork, 20);
        sViewsWithIds.put(com.solvano.android.R.id.txtFamily, 21);
        sViewsWithIds.put(com.solvano.android.R.id.cbDefault, 22);
        sViewsWithIds.put(com.solvano.android.R.id.cbDefaultCheckOut, 23);
        sViewsWithIds.put(com.solvano.android.R.id.viewCheckout, 24);
        sViewsWithIds.put(com.solvano.android.R.id.btnCancel, 25);
        sViewsWithIds.put(com.solvano.android.R.id.btnSave, 26);
        sViewsWithIds.put(com.solvano.android.R.id.progressBar, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-eight slots in total: the root at 0 plus the 27 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentEditAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10, the view with id extBuilding, is cast to AppCompatAutoCompleteTextView rather
        // than AppCompatEditText, and slot 16 (extCountryCode) is cast to AppCompatEditText. A
        // layout view whose type differs from its cast fails here with ClassCastException. The
        // count 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that the root has been resolved.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so bind or getBinding on that view returns this
        // instance.
        setRootTag(root);
        // Raises the flag, so the first pass runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; a full refresh sets it and nothing else.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from any invalidateAll, until the next pass
            // clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is handled, and its value is cast to EditDeliveryAddressViewModel; a value of
        // another type throws ClassCastException. Any other id returns false and leaves mViewModel
        // unchanged.
        if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.EditDeliveryAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solvano.android.viewmodel.EditDeliveryAddressViewModel ViewModel) {
        // No flag is raised and no pass is scheduled, because nothing in executeBindings reads
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass writes no view; it only clears the flag, so hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
