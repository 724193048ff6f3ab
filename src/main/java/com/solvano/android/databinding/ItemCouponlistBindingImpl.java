/*
 * Shows one coupon row by putting the code and the valid-till text of a CouponlistItem into two
 * text views. setDataCouponlist stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings then takes the bits under the lock and writes both texts when that bit or the
 * full-refresh bit 0x2 is set.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCouponlistBindingImpl extends ItemCouponlistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by ID alone. All three slots come from tagged views, and the
        // constructor clears those tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCouponlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the code text and 2 the expiry text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCouponlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root layout has no field in the parent class and is held here only to clear its tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtcouponnumber.setTag(null);
        this.txtcoupunexpiry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh overwrites any pending bits with 0x2, which the 0x3 mask in
                // executeBindings also accepts.
                mDirtyFlags = 0x2L;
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
        // Only ID 16 is accepted; anything else returns false.
        if (16 == variableId) {
            setDataCouponlist((com.solvano.android.ApiResponseModel.CouponlistItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataCouponlist(@Nullable com.solvano.android.ApiResponseModel.CouponlistItem DataCouponlist) {
        this.mDataCouponlist = DataCouponlist;
        synchronized(this) {
            // ORed so a pending full refresh survives; the rebind request comes after the
            // property-change notice.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and zeroed in one locked step, so a concurrent setter schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCouponlistValidTill = null;
        com.solvano.android.ApiResponseModel.CouponlistItem dataCouponlist = mDataCouponlist;
        java.lang.String dataCouponlistCode = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null and both texts are cleared.
                if (dataCouponlist != null) {
                    // read dataCouponlist.validTill
                    dataCouponlistValidTill = dataCouponlist.getValid_till();
                    // read dataCouponlist.code
                    dataCouponlistCode = dataCouponlist.getCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both values are shown as received, with no formatting of the valid-till text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtcouponnumber, dataCouponlistCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtcoupunexpiry, dataCouponlistValidTill);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataCouponlist
        flag 1 (0x2L): null
    flag mapping end*/
}
