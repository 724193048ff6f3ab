/*
 * Binds the delivery-address layout to a HomeAddress model. At construction it maps 50 views of
 * the inflated tree into an array, hands them to the superclass as typed fields, then schedules a
 * full bind. A bitmask of dirty flags, read and written under a lock on this object, records what
 * changed. setModel and invalidateAll set bits and request a rebind, and executeBindings later
 * consumes those bits and writes the model's address text into etLocation, the only view that
 * receives bound data.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvano.android.R;
import com.solvano.android.model.HomeAddress;
import com.solvano.android.viewmodel.HomeViewModel;

public class LayoutDeliveryAddressBindingImpl extends LayoutDeliveryAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so the static map below is the only source of
        // ID-to-slot mappings.
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array that mapBindings fills. Slots 0 and
        // 1 are absent here, and the constructor reads them as the root layout and etLocation.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.lineSingle, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.appCompatTextView3, 18);
        sViewsWithIds.put(R.id.iv_location, 19);
        sViewsWithIds.put(R.id.effective_warnings_card_icon, 20);
        sViewsWithIds.put(R.id.effective_warnings_card_text, 21);
        sViewsWithIds.put(R.id.view_3, 22);
        sViewsWithIds.put(R.id.layout_scroll2, 23);
        sViewsWithIds.put(R.id.withAddressLayout, 24);
        sViewsWithIds.put(R.id.scroll_parent, 25);
        sViewsWithIds.put(R.id.layout_scroll, 26);
        sViewsWithIds.put(R.id.txtTitle1, 27);
        sViewsWithIds.put(R.id.cardAddress, 28);
        sViewsWithIds.put(R.id.rbDefaultAddress, 29);
        sViewsWithIds.put(R.id.txtAddressType, 30);
        sViewsWithIds.put(R.id.txtName, 31);
        sViewsWithIds.put(R.id.txtAddress, 32);
        sViewsWithIds.put(R.id.view1, 33);
        sViewsWithIds.put(R.id.txtTitle2, 34);
        sViewsWithIds.put(R.id.addressList, 35);
        sViewsWithIds.put(R.id.txtTitle3, 36);
        sViewsWithIds.put(R.id.layoutUpdateAddress, 37);
        sViewsWithIds.put(R.id.btnAdd, 38);
        sViewsWithIds.put(R.id.noAddressLayout, 39);
        sViewsWithIds.put(R.id.noAddress, 40);
        sViewsWithIds.put(R.id.btnAdd2, 41);
        sViewsWithIds.put(R.id.parent_layout3, 42);
        sViewsWithIds.put(R.id.layout_top2, 43);
        sViewsWithIds.put(R.id.iv_location_homepage2, 44);
        sViewsWithIds.put(R.id.tv_delivery2, 45);
        sViewsWithIds.put(R.id.tv_delivery_location2, 46);
        sViewsWithIds.put(R.id.iv_close_homepage2, 47);
        sViewsWithIds.put(R.id.iv_close_location, 48);
        sViewsWithIds.put(R.id.btnUpdate, 49);
    }

    public LayoutDeliveryAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the array size, one more than the highest slot (49) in sViewsWithIds. A view
        // mapped to a higher slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private LayoutDeliveryAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its widget type in the order the superclass constructor declares
        // its fields. If the layout puts a different widget type at a slot, that cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[38]
            , (androidx.appcompat.widget.AppCompatButton) bindings[41]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[49]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            );
        // The two views read from slots 0 and 1 have their tags cleared once mapped, and the root
        // is then tagged with this binding.
        this.etLocation.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills etLocation even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh. It replaces the flags rather than OR-ing into
                // them, and it still covers every pending change because 0x5 is the only mask
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown ID so the caller can tell that the variable does not belong
        // to this layout. A known ID paired with an object of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 24: model, 35: viewModel
        if (24 == variableId) {
            setModel((HomeAddress) variable);
        }
        else if (35 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HomeAddress Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. notifyPropertyChanged(24) reports the model
            // variable by its ID, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change triggers a rebind here; only setModel and
        // invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setModel arriving mid-bind
        // therefore sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeAddress model = mModel;
        java.lang.String modelAddressToString = null;
        java.lang.String modelAddress = null;

        // 0x5 combines the model bit 0x1 and the full-refresh bit 0x4. For example, after setModel
        // alone the flags are 0x1, and 0x1 & 0x5 = 0x1, which is nonzero, so the address is
        // reread.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model or a null address leaves modelAddressToString null. etLocation's
                // text is then set to null rather than keeping the old text.
                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                }


                // The address is converted with its own toString, so whatever type getAddress
                // returns is shown in that string form.
                if (modelAddress != null) {
                    // read model.address.toString()
                    modelAddressToString = modelAddress.toString();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLocation, modelAddressToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
