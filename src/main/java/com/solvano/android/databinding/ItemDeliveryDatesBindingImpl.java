/*
 * Binds one delivery-date row: a root ConstraintLayout holding a radio button whose checked state
 * and text come from an ApplicableDeliverySlotsItem. Clicks on the button are forwarded to a
 * BaseClickListener along with the row's data and position. Each setter stores its value, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the same lock and updates only the views the set bits affect. The constructor ends with
 * invalidateAll so that the first pass attaches the click callback and writes the initial data.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDeliveryDatesBindingImpl extends ItemDeliveryDatesBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback40;

    public ItemDeliveryDatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, slot 0 for the root and slot 1 for the radio button; no ids or
        // included layouts are needed because both views are tagged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is handed to the parent as rbDeliveryType, and this class keeps slot 0 as
        // mboundView0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once the views have been captured from the mapped array.
        this.mboundView0.setTag(null);
        this.rbDeliveryType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer has set every bit, and invalidateAll narrows
        // mDirtyFlags to 0x8, which still drives both the data update (mask 0xc) and the listener
        // attachment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set here, not all bits, yet because executeBindings tests 0xc and
                // 0x8, this alone reruns every view update.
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

    /**
     * Ids 25, 22 and 11 are routed to the matching setter; any other id returns false and leaves
     * state untouched, and a value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.checkout.ApplicableDeliverySlotsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0 only marks the binding dirty, and executeBindings updates no view for it
            // because the click callback reads mPosition when the click happens.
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
    public void setData(@Nullable com.solvano.android.model.checkout.ApplicableDeliverySlotsItem Data) {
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
            // The flags are read and cleared under the lock, so a setter called during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.solvano.android.util.BaseClickListener listener = mListener;
        com.solvano.android.model.checkout.ApplicableDeliverySlotsItem data = mData;
        boolean dataIsSelected = false;
        java.lang.String dataDateDisplayValue = null;

        // Mask 0xc means data (0x4) or a full invalidate (0x8). For example, setData alone gives
        // 0x4 & 0xc = 0x4, so the checked state and text are reread, while 0x8 stays unset and the
        // click listener is not reattached.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data, the button is bound unchecked and given null text.
                if (data != null) {
                    // read data.isSelected()
                    dataIsSelected = data.isSelected();
                    // read data.dateDisplayValue
                    dataDateDisplayValue = data.getDateDisplayValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbDeliveryType, dataIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbDeliveryType, dataDateDisplayValue);
        }
        // The listener is attached only on invalidation, because mCallback40 is a fixed object
        // that reads the current fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rbDeliveryType.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener.onClickItem(data, position)
        java.lang.Integer position = mPosition;
        // listener.onClickItem(data, position)
        com.solvano.android.util.BaseClickListener listener = mListener;
        // listener.onClickItem(data, position)
        com.solvano.android.model.checkout.ApplicableDeliverySlotsItem data = mData;
        // listener.onClickItem(data, position)
        boolean listenerJavaLangObjectNull = false;

        // A click with no listener set is dropped; data and position are passed on even when they
        // are null.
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
        flag 3 (0x8L): com.solvano.android.util.BaseClickListener<com.solvano.android.model.checkout.ApplicableDeliverySlotsItem> listener, int position
    flag mapping end*/
}
