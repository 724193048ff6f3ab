/*
 * Concrete binding for the coupon bottom sheet. It collects the layout's views into an 18-slot
 * array and hands them to the superclass, then keeps a single bound expression: the coupon list's
 * adapter comes from the view model's getCouponCartAdapter(). Changes are tracked in mDirtyFlags,
 * where bit 0 means the view model changed and bit 1 means a full refresh. setViewModel and
 * invalidateAll set those bits and request a rebind, and executeBindings then consumes them.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public class BottomsheetApplyCouponBindingImpl extends BottomsheetApplyCouponBinding {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the bindings array. Slots 0 and 1 are missing here; they
     * hold the root card and the coupon list, which the constructor reads from the array and then
     * clears the tags of.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_title_desc, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.edit_enter_coupon, 5);
        sViewsWithIds.put(R.id.btn_apply, 6);
        sViewsWithIds.put(R.id.layout_applied_coupon, 7);
        sViewsWithIds.put(R.id.iv_green_text, 8);
        sViewsWithIds.put(R.id.tv_coupon_desc, 9);
        sViewsWithIds.put(R.id.btn_remove_coupon, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.tv_available_offers_heading, 12);
        sViewsWithIds.put(R.id.tv_no_coupons, 13);
        sViewsWithIds.put(R.id.progress_wrapper, 14);
        sViewsWithIds.put(R.id.progressBar_coupon, 15);
        sViewsWithIds.put(R.id.guide_start, 16);
        sViewsWithIds.put(R.id.guide_end, 17);
    }
    /**
     * The root CardView from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public BottomsheetApplyCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 through 17, the highest index mapped above being 17 for
        // guide_end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BottomsheetApplyCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Once their references are held, the lookup tags on the two views found that way are
        // cleared.
        this.mboundView0.setTag(null);
        this.rvCoupons.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first binding pass, so the adapter is set (null if no model yet) even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced; 0x2 alone still
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this is true from construction until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the variable id this binding handles as viewModel, and the same id is passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value that is
        // not a CartViewModel makes the cast throw ClassCastException.
        if (41 == variableId) {
            setViewModel((com.solvano.android.viewmodel.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solvano.android.viewmodel.CartViewModel ViewModel) {
        // The field is written before the flag, so a pass triggered by the rebind reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made while bindings run
        // sets bits again and is handled on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvano.android.viewmodel.CartViewModel viewModel = mViewModel;
        com.solvano.android.view.cart.adapter.CouponCartAdapter viewModelCouponCartAdapter = null;

        // Either bit triggers the refresh. For example, setViewModel leaves 0x1, and 0x1 & 0x3 =
        // 1; invalidateAll leaves 0x2, and 0x2 & 0x3 = 2. With a null model the adapter stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelCouponCartAdapter = viewModel.getCouponCartAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null adapter here removes any adapter from the list.
            this.rvCoupons.setAdapter(viewModelCouponCartAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
