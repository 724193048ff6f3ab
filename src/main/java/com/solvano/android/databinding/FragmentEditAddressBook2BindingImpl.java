/*
 * Maps the views of the layout into the parent's fields and keeps one live text binding: extName
 * shows the first name of the DataItem held in the view model's selectedHitItem LiveData. A
 * bitmask, mDirtyFlags, records what changed: 0x1 for the LiveData's value, 0x2 for the view model
 * and 0x4 for a full invalidation. setViewModel, onFieldChange and invalidateAll set bits and
 * request a rebind. executeBindings takes and clears the mask, registers the LiveData again on
 * slot 0 and walks from the view model to the first name, checking for null at each step, then
 * writes the result, which may be null, into extName.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.BR;
import com.solvano.android.R;
import com.solvano.android.viewmodel.EditDeliveryAddressViewModel;

public class FragmentEditAddressBook2BindingImpl extends FragmentEditAddressBook2Binding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indexes 0 (root ConstraintLayout)
        // and 1 (extName) are absent because those views are found through their binding tags, not
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.txtName, 5);
        sViewsWithIds.put(R.id.txtFlat, 6);
        sViewsWithIds.put(R.id.extFlat, 7);
        sViewsWithIds.put(R.id.txtBuilding, 8);
        sViewsWithIds.put(R.id.extBuilding, 9);
        sViewsWithIds.put(R.id.iv_close_location, 10);
        sViewsWithIds.put(R.id.txtChangeDelivery, 11);
        sViewsWithIds.put(R.id.txtPincode, 12);
        sViewsWithIds.put(R.id.extPincode, 13);
        sViewsWithIds.put(R.id.txtMobile, 14);
        sViewsWithIds.put(R.id.extCountryCode, 15);
        sViewsWithIds.put(R.id.extMobileNumber, 16);
        sViewsWithIds.put(R.id.txtOrderInfo, 17);
        sViewsWithIds.put(R.id.txtAddressType, 18);
        sViewsWithIds.put(R.id.txtHome, 19);
        sViewsWithIds.put(R.id.txtWork, 20);
        sViewsWithIds.put(R.id.txtFamily, 21);
        sViewsWithIds.put(R.id.cbDefault, 22);
        sViewsWithIds.put(R.id.btnSave, 23);
        sViewsWithIds.put(R.id.cbDefaultCheckOut, 24);
        sViewsWithIds.put(R.id.viewCheckout, 25);
        sViewsWithIds.put(R.id.btnCancel, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditAddressBook2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the bindings array size, covering indexes 0 through 26 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentEditAddressBook2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, used by updateLiveDataRegistration(0, ...).
        // Casts follow the parent's parameter order, not index order: for example, bindings[26]
        // becomes btnCancel and bindings[1] becomes extName.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[25]
            );
        // Clears the binding tag that mapBindings used to locate extName, so the view's tag is
        // free for other use.
        this.extName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so a later bind or lookup on that view finds
        // this instance.
        setRootTag(root);
        // Forces the first binding pass even when no view model is set, so extName starts from a
        // known state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; this is harmless because executeBindings tests all
                // three bits together with 0x7, so 0x4 alone triggers a full recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. The field starts as all ones, so this is true
            // even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id for the viewModel variable; any other id returns false to tell the caller
        // this layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.EditDeliveryAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EditDeliveryAddressViewModel ViewModel) {
        // Stored before the dirty bit is set, so a binding pass triggered by the bit reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding; the rebind on the next line is what
        // actually refreshes the views.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selectedHitItem LiveData registered in executeBindings; any other slot is
        // not one this binding watches, so it reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedHitItem((androidx.lifecycle.LiveData<com.solvano.android.model.DataItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedHitItem(androidx.lifecycle.LiveData<com.solvano.android.model.DataItem> ViewModelSelectedHitItem, int fieldId) {
        // A LiveData change reports the whole object (BR._all), which is the only case that marks
        // bit 0x1 and returns true so a rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.solvano.android.model.DataItem> viewModelSelectedHitItem = null;
        com.solvano.android.viewmodel.EditDeliveryAddressViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedHitItemFirstName = null;
        com.solvano.android.model.DataItem viewModelSelectedHitItemValue = null;

        // 0x7 covers all three bits, so a new view model, a new LiveData value or a full
        // invalidation all recompute the same single chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedHitItem
                    viewModelSelectedHitItem = viewModel.getSelectedHitItem();
                }
                // Runs even when the LiveData is null, which drops the observer of any previous
                // LiveData. For example, after a new view model is set, slot 0 stops watching the
                // old model's selectedHitItem and starts watching the new one.
                updateLiveDataRegistration(0, viewModelSelectedHitItem);


                if (viewModelSelectedHitItem != null) {
                    // read viewModel.selectedHitItem.getValue()
                    viewModelSelectedHitItemValue = viewModelSelectedHitItem.getValue();
                }


                if (viewModelSelectedHitItemValue != null) {
                    // read viewModel.selectedHitItem.getValue().first_name
                    viewModelSelectedHitItemFirstName = viewModelSelectedHitItemValue.getFirst_name();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is null when the view model, the LiveData, its value or the first name is
            // missing; it is passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extName, viewModelSelectedHitItemFirstName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedHitItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
