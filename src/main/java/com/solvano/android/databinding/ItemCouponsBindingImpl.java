/*
 * Implements the item_coupons binding. Each setter stores its value, ORs a dirty bit, notifies
 * observers and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock. The apply button's click handler is attached only on the full-rebind pass that
 * the constructor schedules through invalidateAll. A tap goes through mCallback24 into
 * _internalCallbackOnClick, which reads the listener, data and position at the moment of the tap,
 * so values set after wiring are still used. setVariable routes an integer id to one of the three
 * setters.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.generated.callback.OnClickListener;
import com.solvano.android.model.cart.AvailableCoupons;
import com.solvano.android.util.BaseClickListener;

public class ItemCouponsBindingImpl extends ItemCouponsBinding implements
        OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the description view in slot 2 of the array that mapBindings fills; slot 0 is the
        // root and slot 1 is the apply button.
        sViewsWithIds.put(R.id.tv_coupon_desc, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and reused on every full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback24;
    // dirty bits: 0x1 listener, 0x2 position, 0x4 data, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ItemCouponsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 3 is the size of the binding array: the root, the apply button and the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCouponsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]
        );
        // Clears the tag that was used to find this view during mapping, which leaves the view's
        // tag free for other use.
        this.btnApplyItemCoupon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // Must run after mCallback24 exists, because the rebind it schedules attaches that
        // callback to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any pending bits for single variables are dropped; this
            // loses nothing because the only view work is guarded by 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter call or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false and leaves everything unchanged; a value of the wrong type
        // throws ClassCastException at the cast.
        if (4 == variableId) {
            setApplyCouponClickListener((BaseClickListener) variable);
        } else if (31 == variableId) {
            setPosition((Integer) variable);
        } else if (14 == variableId) {
            setData((AvailableCoupons) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setApplyCouponClickListener(@Nullable BaseClickListener ApplyCouponClickListener) {
        this.mApplyCouponClickListener = ApplyCouponClickListener;
        synchronized (this) {
            // Example: setting the listener and then the position before a pass leaves the flags
            // at 0x3, which triggers no view update, because a click reads the fields directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public void setData(@Nullable AvailableCoupons Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass marks
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // applyCouponClickListener
        BaseClickListener applyCouponClickListener = mApplyCouponClickListener;
        // position
        Integer position = mPosition;
        // data
        AvailableCoupons data = mData;

        // Only a full rebind reattaches the callback; changing the listener later needs no
        // rewiring, because the callback looks it up at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnApplyItemCoupon.setOnClickListener(mCallback24);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        // applyCouponClickListener
        BaseClickListener applyCouponClickListener = mApplyCouponClickListener;
        // position
        Integer position = mPosition;
        // applyCouponClickListener != null
        boolean applyCouponClickListenerJavaLangObjectNull = false;
        // data
        AvailableCoupons data = mData;



        // With a null listener the tap is ignored; a null position or null data is passed on
        // unchanged.
        applyCouponClickListenerJavaLangObjectNull = (applyCouponClickListener) != (null);
        if (applyCouponClickListenerJavaLangObjectNull) {
            applyCouponClickListener.onClickItem(data, position);
        }
    }
}
