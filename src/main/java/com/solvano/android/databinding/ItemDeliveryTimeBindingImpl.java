/*
 * Binds one delivery-time slot row, where the root ConstraintLayout and a text view show a
 * SlotsItem's display text and enabled state. Clicks on the text view go to a BaseClickListener
 * with the row's data and position. The setters mark bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes those bits under a lock. invalidateAll at the end of construction sets
 * bit 3, so the first pass both attaches the click callback and applies data.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDeliveryTimeBindingImpl extends ItemDeliveryTimeBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback44;

    public ItemDeliveryTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the root, passed as layoutTime, and slot 1 is txtHome.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags are cleared on both views once they have been captured.
        this.layoutTime.setTag(null);
        this.txtHome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        // This must run last, after mCallback44 exists, because the first executeBindings attaches
        // that callback to txtHome.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, which still satisfies both the 0xc and the 0x8 checks in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Ids 25, 22 and 11 map to the setters, and any other id returns false without changing
        // state.
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.checkout.SlotsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position and listener bits trigger no view update, because the click handler reads
            // both fields at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setListener(@Nullable com.solvano.android.util.BaseClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setData(@Nullable com.solvano.android.model.checkout.SlotsItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared atomically so that setter calls made mid-pass carry
            // over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.solvano.android.util.BaseClickListener listener = mListener;
        com.solvano.android.model.checkout.SlotsItem data = mData;
        boolean safeUnboxDataEnabled = false;
        java.lang.Boolean dataEnabled = null;
        java.lang.String dataSlotDisplayValue = null;

        // The data is reread when bit 2 (data) or bit 3 (invalidate) is set, which is the value
        // 0xc.
        if ((dirtyFlags & 0xcL) != 0) {


                // For null data, both locals stay null.
                if (data != null) {
                    // read data.slotDisplayValue
                    dataSlotDisplayValue = data.getSlotDisplayValue();
                    // read data.enabled
                    dataEnabled = data.getEnabled();
                }

                // read ViewDataBinding.safeUnbox(data.enabled)
                safeUnboxDataEnabled = androidx.databinding.ViewDataBinding.safeUnbox(dataEnabled);
            // Records in the local copy only whether enabled unboxed to true (0x20) or false
            // (0x10).
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxDataEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


        }
        // The callback is attached only on a full invalidation, since the same mCallback44 object
        // is reused for life.
        if ((dirtyFlags & 0x8L) != 0) {

            this.txtHome.setOnClickListener(mCallback44);
        }
        // For example, with data null or getEnabled() null, safeUnbox yields false, so txtHome is
        // disabled and given null text.
        if ((dirtyFlags & 0xcL) != 0) {

            this.txtHome.setEnabled(safeUnboxDataEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHome, dataSlotDisplayValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener.onClickItem(data, position)
        java.lang.Integer position = mPosition;
        // listener.onClickItem(data, position)
        com.solvano.android.util.BaseClickListener listener = mListener;
        // listener.onClickItem(data, position)
        com.solvano.android.model.checkout.SlotsItem data = mData;
        // listener.onClickItem(data, position)
        boolean listenerJavaLangObjectNull = false;

        // The click is ignored when no listener is set; null data or position is still passed
        // through.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onClickItem(data, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): listener
        flag 2 (0x4L): data
        flag 3 (0x8L): com.solvano.android.util.BaseClickListener<com.solvano.android.model.checkout.SlotsItem> listener, int position
        flag 4 (0x10L): ViewDataBinding.safeUnbox(data.enabled) is false
        flag 5 (0x20L): ViewDataBinding.safeUnbox(data.enabled) is true
    flag mapping end*/
}
