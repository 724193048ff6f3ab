/*
 * Keeps the RecyclerView of layout_delivery_address2 pointed at the address adapter of a
 * HomeViewModel. A static table maps view ids to slots in the array that mapBindings fills, and
 * the private constructor hands those slots to the parent's fields. Bits in mDirtyFlags record
 * what changed: setViewModel and invalidateAll set bits and request a rebind, and executeBindings
 * later clears the bits and pushes the adapter into addressList. The model variable is stored, but
 * executeBindings never reads it.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public class LayoutDeliveryAddress2BindingImpl extends LayoutDeliveryAddress2Binding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because
        // those two views are found by tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_layout1, 2);
        sViewsWithIds.put(R.id.clTop, 3);
        sViewsWithIds.put(R.id.appCompatTextView11, 4);
        sViewsWithIds.put(R.id.btnYes, 5);
        sViewsWithIds.put(R.id.btnNo, 6);
        sViewsWithIds.put(R.id.parent_layout2, 7);
        sViewsWithIds.put(R.id.layout_top, 8);
        sViewsWithIds.put(R.id.tv_delivery, 9);
        sViewsWithIds.put(R.id.tv_delivery_location, 10);
        sViewsWithIds.put(R.id.iv_close_homepage, 11);
        sViewsWithIds.put(R.id.layout_new_location, 12);
        sViewsWithIds.put(R.id.txtNewLocationHeader, 13);
        sViewsWithIds.put(R.id.autoTxtNewLocation, 14);
        sViewsWithIds.put(R.id.iv_close_location_new, 15);
        sViewsWithIds.put(R.id.iv_myLocation, 16);
        sViewsWithIds.put(R.id.layout_scroll2, 17);
        sViewsWithIds.put(R.id.withAddressLayout, 18);
        sViewsWithIds.put(R.id.scroll_parent, 19);
        sViewsWithIds.put(R.id.layout_scroll, 20);
        sViewsWithIds.put(R.id.txtTitle1, 21);
        sViewsWithIds.put(R.id.cardAddress, 22);
        sViewsWithIds.put(R.id.rbDefaultAddress, 23);
        sViewsWithIds.put(R.id.txtAddressType, 24);
        sViewsWithIds.put(R.id.txtName, 25);
        sViewsWithIds.put(R.id.txtAddress, 26);
        sViewsWithIds.put(R.id.view1, 27);
        sViewsWithIds.put(R.id.txtTitle2, 28);
        sViewsWithIds.put(R.id.txtTitle3, 29);
        sViewsWithIds.put(R.id.btnAdd, 30);
        sViewsWithIds.put(R.id.noAddressLayout, 31);
        sViewsWithIds.put(R.id.noAddress, 32);
        sViewsWithIds.put(R.id.btnAdd2, 33);
    }

    public LayoutDeliveryAddress2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size, one slot for each index from 0 to 33, matching the highest slot,
        // 33, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private LayoutDeliveryAddress2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent's parameter type in declaration order, with slot 0 the
        // root parentLayout and slot 1 addressList; a slot holding another view type throws
        // ClassCastException here. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        // Clears the tags by which these two views were located, so the tags do not stay on them.
        this.addressList.setTag(null);
        this.parentLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces a first bind, so addressList gets an adapter (null if no view model has been set)
        // even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: replaces the initial all-ones value with only bit 0x4,
                // which still lies inside the 0x6 mask that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the model bit 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 and 35 are the ids this binding accepts for model and viewModel. Any other id returns
        // false, so callers can tell the variable isn't part of this layout, and a value of the
        // wrong type throws ClassCastException in the cast.
        if (24 == variableId) {
            setModel((com.solvano.android.model.HomeAddress) variable);
        }
        else if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.solvano.android.model.HomeAddress Model) {
        // Only stores the field: it sets no dirty bit and requests no rebind.
        this.mModel = Model;
    }

    public void setViewModel(@Nullable com.solvano.android.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a bind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 35 is the same id that setVariable maps to viewModel.
        notifyPropertyChanged(35);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step; bits set after this point wait for the
        // next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.solvano.android.viewmodel.HomeViewModel viewModel = mViewModel;
        com.solvano.android.view.home.adapter.HomeAddressBookAdopter viewModelShowAddressAdapter = null;

        // 0x6 covers bit 0x2 (viewModel) and bit 0x4 (invalidateAll). After the constructor the
        // flags are 0x4, and 0x4 & 0x6 = 0x4, so the adapter is set; flags of 0x1 alone give 0 and
        // skip it.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model the local stays null, and the list's adapter is cleared.
                if (viewModel != null) {
                    // read viewModel.showAddressAdapter
                    viewModelShowAddressAdapter = viewModel.getShowAddressAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.addressList.setAdapter(viewModelShowAddressAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
