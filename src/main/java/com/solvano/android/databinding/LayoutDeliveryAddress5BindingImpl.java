/*
 * Connects the views of a delivery-address layout to a HomeAddress model and a HomeViewModel
 * through Android data binding. Construction maps the inflated view tree into an indexed array,
 * passes each view to the superclass by position, and marks everything dirty so a first bind is
 * scheduled. The setters and setVariable record which input changed as a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the
 * affected views: the model's address goes into etLocation and the view model's adapter into
 * addressList. Every method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvano.android.R;

public class LayoutDeliveryAddress5BindingImpl extends LayoutDeliveryAddress5Binding {

    /**
     * No included sub-layouts are mapped, so mapBindings gets a null include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots 3 to 44 come from
     * here; slots 0 to 2 are filled from the views' binding tags instead, which is why the
     * constructor clears exactly three tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: btnYes is stored at 6, so mapBindings puts that button in bindings[6], which
        // the constructor casts to AppCompatButton. A new entry here also needs a matching cast in
        // the super call.
        sViewsWithIds.put(R.id.parent_layout1, 3);
        sViewsWithIds.put(R.id.clTop, 4);
        sViewsWithIds.put(R.id.appCompatTextView11, 5);
        sViewsWithIds.put(R.id.btnYes, 6);
        sViewsWithIds.put(R.id.btnNo, 7);
        sViewsWithIds.put(R.id.parent_layout2, 8);
        sViewsWithIds.put(R.id.layout_top, 9);
        sViewsWithIds.put(R.id.tv_delivery, 10);
        sViewsWithIds.put(R.id.tv_delivery_location, 11);
        sViewsWithIds.put(R.id.iv_close_homepage, 12);
        sViewsWithIds.put(R.id.layout_new_location, 13);
        sViewsWithIds.put(R.id.txtNewLocationHeader, 14);
        sViewsWithIds.put(R.id.autoTxtNewLocation, 15);
        sViewsWithIds.put(R.id.iv_close_location_new, 16);
        sViewsWithIds.put(R.id.iv_myLocation, 17);
        sViewsWithIds.put(R.id.txtNewLocationHeader1, 18);
        sViewsWithIds.put(R.id.layout_scroll2, 19);
        sViewsWithIds.put(R.id.withAddressLayout, 20);
        sViewsWithIds.put(R.id.scroll_parent, 21);
        sViewsWithIds.put(R.id.layout_scroll, 22);
        sViewsWithIds.put(R.id.txtTitle1, 23);
        sViewsWithIds.put(R.id.cardAddress, 24);
        sViewsWithIds.put(R.id.rbDefaultAddress, 25);
        sViewsWithIds.put(R.id.txtAddressType, 26);
        sViewsWithIds.put(R.id.txtName, 27);
        sViewsWithIds.put(R.id.txtAddress, 28);
        sViewsWithIds.put(R.id.view1, 29);
        sViewsWithIds.put(R.id.txtTitle2, 30);
        sViewsWithIds.put(R.id.txtTitle3, 31);
        sViewsWithIds.put(R.id.layoutUpdateAddress, 32);
        sViewsWithIds.put(R.id.btnAdd, 33);
        sViewsWithIds.put(R.id.noAddressLayout, 34);
        sViewsWithIds.put(R.id.noAddress, 35);
        sViewsWithIds.put(R.id.btnAdd2, 36);
        sViewsWithIds.put(R.id.parent_layout3, 37);
        sViewsWithIds.put(R.id.layout_top2, 38);
        sViewsWithIds.put(R.id.iv_location_homepage2, 39);
        sViewsWithIds.put(R.id.tv_delivery2, 40);
        sViewsWithIds.put(R.id.tv_delivery_location2, 41);
        sViewsWithIds.put(R.id.iv_close_homepage2, 42);
        sViewsWithIds.put(R.id.iv_close_location, 43);
        sViewsWithIds.put(R.id.btnUpdate, 44);
    }

    /**
     * The array has 45 slots, one more than the largest index (44) in sViewsWithIds, so an index
     * above 44 needs this count raised.
     */
    public LayoutDeliveryAddress5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private LayoutDeliveryAddress5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so this order must match the superclass constructor's
        // parameters. A slot whose view is not of the cast type throws ClassCastException here,
        // while swapping two views of the same type compiles and wires the wrong view.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[44]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            );
        // Removes the tags mapBindings used to find these three views once they have been read.
        this.addressList.setTag(null);
        this.etLocation.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Called last so every field is set before the first rebind is requested; it also replaces
        // the all-ones initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, which both masks in executeBindings include: 0x4 & 0x5 and 0x4
                // & 0x6 are both non-zero, so the next pass rebinds the text and the adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones setModel and setViewModel pass to notifyPropertyChanged. Any
        // other id returns false and changes nothing. A value of the wrong class throws
        // ClassCastException at the cast, and null is accepted.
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
        this.mModel = Model;
        synchronized(this) {
            // Flag 0 matches only the 0x5 mask (0x1 & 0x6 is 0), so the next pass updates
            // etLocation and leaves the adapter alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.solvano.android.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 matches only the 0x6 mask, so a new view model resets the adapter but not the
            // location text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registers 0 observed fields, so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs while the views
            // are being updated sets its bit again, and the following pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvano.android.model.HomeAddress model = mModel;
        com.solvano.android.viewmodel.HomeViewModel viewModel = mViewModel;
        com.solvano.android.view.home.adapter.HomeAddressBookAdopter viewModelShowAddressAdapter = null;
        java.lang.CharSequence modelAddressToString = null;
        java.lang.String modelAddress = null;

        // With a null model both locals stay null and etLocation receives null text. Calling
        // toString on the String address gives back the same text.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read model != null ? model.getAddress() : null
                    modelAddress = (model != null) ? model.getAddress() : null;


                    // read (model != null ? model.getAddress() : null).toString()
                    modelAddressToString = (modelAddress != null) ? modelAddress.toString() : null;
        }
        // A null view model leaves the adapter null, and setAdapter(null) then detaches whatever
        // adapter addressList had.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read viewModel != null ? viewModel.getShowAddressAdapter() : null
                    viewModelShowAddressAdapter = (viewModel != null) ? viewModel.getShowAddressAdapter() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.addressList.setAdapter(viewModelShowAddressAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLocation, modelAddressToString);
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
