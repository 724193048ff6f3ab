/*
 * Binds the payment checkout layout to a fixed set of view references, with no data-driven
 * updates. At construction, mapBindings walks the inflated view tree and fills a 60-slot array.
 * Each slot is a view whose id appears in the static id table, and slot 0 holds the root. The
 * constructor hands those views to the parent binding, tags the root, and requests a first rebind.
 * The dirty-flag field is guarded by synchronized blocks. It is the only shared state:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it. The stored
 * view model is never read when binding, so views change only through code that holds the
 * references.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding  {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts whose bindings must be
     * created and placed in the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array. Values run from 1 to 59 and slot
     * 0 is kept for the root, so the array needs exactly 60 entries, the count passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, appBar maps to slot 1, so bindings[1] is the AppBarLayout that the private
        // constructor casts and passes first to the parent. A view whose id is missing here is not
        // captured and gets no field.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txtCartHeader, 3);
        sViewsWithIds.put(R.id.scrollViewCheckout, 4);
        sViewsWithIds.put(R.id.layoutMainCheckout, 5);
        sViewsWithIds.put(R.id.layoutStepper, 6);
        sViewsWithIds.put(R.id.ivStep1, 7);
        sViewsWithIds.put(R.id.viewStep1, 8);
        sViewsWithIds.put(R.id.progressBarLine1, 9);
        sViewsWithIds.put(R.id.txtStep1, 10);
        sViewsWithIds.put(R.id.ivStep2, 11);
        sViewsWithIds.put(R.id.viewStep2, 12);
        sViewsWithIds.put(R.id.txtStep2, 13);
        sViewsWithIds.put(R.id.ivStep3, 14);
        sViewsWithIds.put(R.id.txtStep3, 15);
        sViewsWithIds.put(R.id.layoutPayment, 16);
        sViewsWithIds.put(R.id.txtCoupon, 17);
        sViewsWithIds.put(R.id.etCouponCode, 18);
        sViewsWithIds.put(R.id.txtCouponApply, 19);
        sViewsWithIds.put(R.id.txtCart, 20);
        sViewsWithIds.put(R.id.txtCartAmount, 21);
        sViewsWithIds.put(R.id.txtDelivery, 22);
        sViewsWithIds.put(R.id.txtDeliveryAmt, 23);
        sViewsWithIds.put(R.id.txtTotalSavings, 24);
        sViewsWithIds.put(R.id.txtTotalSavingsAmt, 25);
        sViewsWithIds.put(R.id.txtTotalTax, 26);
        sViewsWithIds.put(R.id.txtTotalTaxAmt, 27);
        sViewsWithIds.put(R.id.viewPayment, 28);
        sViewsWithIds.put(R.id.txtSubTotal, 29);
        sViewsWithIds.put(R.id.txtSubTotalAmt, 30);
        sViewsWithIds.put(R.id.cbLoyalty, 31);
        sViewsWithIds.put(R.id.txtLoyaltyAmt, 32);
        sViewsWithIds.put(R.id.cbCreditMemo, 33);
        sViewsWithIds.put(R.id.txtRemoveHere, 34);
        sViewsWithIds.put(R.id.txtClickHere, 35);
        sViewsWithIds.put(R.id.txtCreditAmt, 36);
        sViewsWithIds.put(R.id.viewPayment2, 37);
        sViewsWithIds.put(R.id.txtTotal, 38);
        sViewsWithIds.put(R.id.txtTotalAmt, 39);
        sViewsWithIds.put(R.id.layoutTotalSavingTile, 40);
        sViewsWithIds.put(R.id.txtTotalSaving, 41);
        sViewsWithIds.put(R.id.imgTotalSavingChevron, 42);
        sViewsWithIds.put(R.id.txtTotalSavingAmt, 43);
        sViewsWithIds.put(R.id.layoutTotalSaving, 44);
        sViewsWithIds.put(R.id.txtProductDiscount, 45);
        sViewsWithIds.put(R.id.txtProductDiscountAmount, 46);
        sViewsWithIds.put(R.id.txtCartDiscount, 47);
        sViewsWithIds.put(R.id.txtCartDiscountAmt, 48);
        sViewsWithIds.put(R.id.txtCouponDiscount, 49);
        sViewsWithIds.put(R.id.txtCouponDiscountAmt, 50);
        sViewsWithIds.put(R.id.layoutBottomPayment, 51);
        sViewsWithIds.put(R.id.layoutFare, 52);
        sViewsWithIds.put(R.id.txtTotalFare, 53);
        sViewsWithIds.put(R.id.txtTotalAmount, 54);
        sViewsWithIds.put(R.id.txtSavedFare, 55);
        sViewsWithIds.put(R.id.layout_checkout, 56);
        sViewsWithIds.put(R.id.btnContinue, 57);
        sViewsWithIds.put(R.id.btnCod, 58);
        sViewsWithIds.put(R.id.clProgressBar, 59);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 60 must stay one more than the largest slot in sViewsWithIds, or mapBindings would
        // write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. btnCod at
        // slot 58 comes before btnContinue at slot 57, so reordering a line assigns a view to the
        // wrong field or fails the cast. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[58]
            , (androidx.appcompat.widget.AppCompatButton) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Slot 0 is always the root view itself, kept here because the parent constructor takes no
        // argument for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it
        // instead of building a second one.
        setRootTag(root);
        // Marks a binding as pending and schedules the first rebind, which only clears the flags
        // because executeBindings updates no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the flag write visible to a rebind that may run on another thread after
        // requestRebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit remains. After executeBindings clears the flags
        // it returns false until invalidateAll runs again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so generic callers can
        // tell the value was ignored.
        boolean variableSet = true;
        // 35 is the generated id of the viewModel variable
        if (35 == variableId) {
            // The cast throws ClassCastException if the object passed for this id is not a
            // CheckoutViewModel.
            setViewModel((com.solvano.android.viewmodel.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solvano.android.viewmodel.CheckoutViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads it, so assigning a view model leaves every view unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the local field count is 0, so no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass: views keep whatever the layout XML or
        // other code set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
