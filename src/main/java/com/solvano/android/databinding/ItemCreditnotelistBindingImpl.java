/*
 * Implements the credit-note row binding. setDataCnlist stores the item, sets dirty bit 0x1,
 * notifies observers and requests a rebind. executeBindings then copies the number, amount and
 * expiry strings into the three text views. A full rebind uses bit 0x2, and the constructor
 * requests one through invalidateAll, so the views are filled even before an item is set.
 * setVariable accepts only id 15.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvano.android.ApiResponseModel;

public class ItemCreditnotelistBindingImpl extends ItemCreditnotelistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id alone; the root and all three text views are reached
        // through their binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty bits: 0x1 dataCnlist, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ItemCreditnotelistBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 slots: root 0, number 1, validity 2, amount 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCreditnotelistBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The amount view comes from slot 3, although it is the first constructor parameter.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used during mapping so each view's tag is free again.
        this.txtamount.setTag(null);
        this.txtcnnumber.setTag(null);
        this.txtcnvalidity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 and overwrites any pending 0x1; that is harmless because both bits lead
            // to the same work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (15 == variableId) {
            setDataCnlist((ApiResponseModel.CnlistItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataCnlist(@Nullable ApiResponseModel.CnlistItem DataCnlist) {
        this.mDataCnlist = DataCnlist;
        synchronized(this) {
            // Example: after setDataCnlist on a bound row the flags become 0x1, and 0x1 & 0x3 is
            // nonzero, so the next pass reads all three strings again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a concurrent setter mark the next pass
            // instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCnlistCreditNoteNumber = null;
        java.lang.String dataCnlistCreditNoteAmount = null;
        java.lang.String dataCnlistExpireDateTime = null;
        // localize variables for thread safety
        // dataCnlist
        ApiResponseModel.CnlistItem dataCnlist = mDataCnlist;

        // 0x3 combines the item bit 0x1 and the full-rebind bit 0x2; either one refreshes every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null and the views receive null text.
                if (dataCnlist != null) {
                    // read dataCnlist.creditNoteNumber
                    dataCnlistCreditNoteNumber = dataCnlist.getCreditNoteNumber();
                    // read dataCnlist.creditNoteAmount
                    dataCnlistCreditNoteAmount = dataCnlist.getCreditNoteAmount();
                    // read dataCnlist.expireDateTime
                    dataCnlistExpireDateTime = dataCnlist.getExpireDateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The views are written under the same mask as the reads, so they never get strings
            // left over from an earlier item.
            TextViewBindingAdapter.setText(this.txtamount, dataCnlistCreditNoteAmount);
            TextViewBindingAdapter.setText(this.txtcnnumber, dataCnlistCreditNoteNumber);
            TextViewBindingAdapter.setText(this.txtcnvalidity, dataCnlistExpireDateTime);
        }
    }
}
