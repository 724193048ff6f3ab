/*
 * Binds one address-list row. It sets a radio button from the item's selected flag, shows a
 * combined address line and an address-type label, and sends clicks on the row. The position,
 * listener and data setters store their value, OR a bit into mDirtyFlags and request a rebind. The
 * delete, edit and name setters only store their value. executeBindings then takes and clears
 * those bits under a lock and pushes only the affected values into the views. A row click goes
 * through mCallback11 to _internalCallbackOnClick, which passes the current data and position to
 * the listener.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.generated.callback.OnClickListener;

public class ItemHomeAddressListBindingImpl extends ItemHomeAddressListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression still get a slot in the bindings array;
        // txtName takes index 4, the last of the five slots that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtName, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemHomeAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns five views, with index 0 the root
        // layout; the private constructor casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are handed to the base constructor by index, and the 0 is the number of
        // observed local fields; onFieldChange always returning false is consistent with having
        // none.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find the views, so bound views
        // carry no leftover tags.
        this.mboundView0.setTag(null);
        this.rbOtherAddress.setTag(null);
        this.txtAddress.setTag(null);
        this.txtAddressType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Runs last in the constructor so the first executeBindings pass sets the click listener
        // and fills the radio button and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: 0x40 belongs to no variable, and on its own it
            // passes both the 0x40 and the 0x50 checks in executeBindings, so one pass rebinds
            // everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the position and listener bits that change
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable id and returns false for an id this layout does not
        // declare; for example, id 25 with Integer 3 calls setPosition(3) and returns true.
        if (14 == variableId) {
            setDeleteListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setDataName((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.DataItem) variable);
        }
        else if (15 == variableId) {
            setEditListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeleteListener(@Nullable com.solvano.android.util.BaseClickListener DeleteListener) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mDeleteListener = DeleteListener;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 marks position dirty, but executeBindings draws nothing from it, because
            // position is read only when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setDataName(@Nullable java.lang.String DataName) {
        this.mDataName = DataName;
    }
    @Override
    public void setListener(@Nullable com.solvano.android.util.BaseClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 is set, but no view depends on listener; the click callback reads mListener
            // at click time, so the new listener takes effect without a view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.solvano.android.model.DataItem Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 is the data bit; together with the initial 0x40 bit it forms the 0x50 mask that
            // refreshes the radio button and both texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setEditListener(@Nullable com.solvano.android.util.BaseClickListener EditListener) {
        this.mEditListener = EditListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use, so a bit set during
        // this pass is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.solvano.android.util.BaseClickListener listener = mListener;
        com.solvano.android.model.DataItem data = mData;

        boolean dataIsSelected = false;
        java.lang.String dataC_addressType = null;
        java.lang.String dataAddress1 = null;
        java.lang.String dataAddress2 = null;
        java.lang.String dataPostalCode = null;

        // The address is built as address1 + "," + address2 + "," + postalCode; for example, "5
        // Oak Rd", "Flat 2" and "AB1 2CD" give "5 Oak Rd,Flat 2,AB1 2CD".
        if ((dirtyFlags & 0x50L) != 0) {



                // When data is null, the strings stay null and the selected flag stays false
                // before the concatenation below.
                if (data != null) {
                    // read data.c_addressType
                    dataC_addressType = data.getC_addressType();
                    // read data.address1
                    dataAddress1 = data.getAddress1();
                    // read data.address2
                    dataAddress2 = data.getAddress2();
                    // read data.isSelected
                    dataIsSelected = data.isSelected();
                    // read data.postalCode
                    dataPostalCode = data.getPostalCode();
                }


                // read data.address1 + ","
                dataAddress1 = dataAddress1 + ",";


                // read (data.address1 + ",") + data.address2
                dataAddress1 = dataAddress1 + dataAddress2;


                // read ((data.address1 + ",") + data.address2) + ","
                dataAddress1 = dataAddress1 + ",";


                // read (((data.address1 + ",") + data.address2) + ",") + data.postalCode
                dataAddress1 = dataAddress1 + dataPostalCode;
        }
        // Only the initial bit sets the row click listener, so this runs after invalidateAll and
        // not on each data change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOtherAddress, dataIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, dataAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddressType, dataC_addressType);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.solvano.android.util.BaseClickListener listener = mListener;
        // data
        com.solvano.android.model.DataItem data = mData;
        // position
        java.lang.Integer position = mPosition;



        // With a null listener a click does nothing; otherwise the listener receives the data and
        // position read at click time, and either may be null.
        if (listener != null) {
            // listener.onClickItem(data, position)
            listener.onClickItem(data, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DeleteListener
        flag 1 (0x2L): position
        flag 2 (0x4L): DataName
        flag 3 (0x8L): listener
        flag 4 (0x10L): data
        flag 5 (0x20L): EditListener
        flag 6 (0x40L): null
    flag mapping end*/
}
