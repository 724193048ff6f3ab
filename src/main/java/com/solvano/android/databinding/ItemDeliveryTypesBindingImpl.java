/*
 * Binds one shipping-method row, where a radio button's checked state follows an
 * ApplicableShippingMethods item and a message text view is captured by id but given no values
 * here. A click on the radio button forwards the row's data and position to a BaseClickListener.
 * Setters mark bits in mDirtyFlags and request a rebind, and executeBindings consumes those bits
 * under a lock. invalidateAll, called last in the constructor, makes the first pass attach the
 * click callback and apply the checked state.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvano.android.R;

public class ItemDeliveryTypesBindingImpl extends ItemDeliveryTypesBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // txtDeliveryMessage has no binding expression, so it is found by its id and placed in
        // slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDeliveryMessage, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback8;

    public ItemDeliveryTypesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 for the root, 1 for the radio button and 2 for the message
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the root and the radio button only; the message view was located by
        // id, and its tag is left as it is.
        this.rbDeliveryType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback8 is created, so the first pass can attach it to
        // rbDeliveryType.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone triggers both the checked-state update (mask 0xc) and the listener
                // attachment (0x8).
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
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.checkout.ApplicableShippingMethods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Setting the position changes no view, because the click handler reads mPosition when
            // a click happens.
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
    public void setData(@Nullable com.solvano.android.model.checkout.ApplicableShippingMethods Data) {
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
            // The flags are captured and reset under the lock so that updates arriving during this
            // pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.solvano.android.util.BaseClickListener listener = mListener;
        com.solvano.android.model.checkout.ApplicableShippingMethods data = mData;
        boolean dataIsSelected = false;

        // The data is reread only when data changed (0x4) or everything was invalidated (0x8); a
        // position-only change (0x1) skips this.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data, dataIsSelected stays false, so the button is shown unchecked.
                if (data != null) {
                    // read data.isSelected()
                    dataIsSelected = data.isSelected();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbDeliveryType, dataIsSelected);
        }
        // The listener is attached once per invalidation, and the fixed mCallback8 reads the
        // current fields on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rbDeliveryType.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener.onClickItem(data, position)
        java.lang.Integer position = mPosition;
        // listener.onClickItem(data, position)
        com.solvano.android.util.BaseClickListener listener = mListener;
        // listener.onClickItem(data, position)
        com.solvano.android.model.checkout.ApplicableShippingMethods data = mData;
        // listener.onClickItem(data, position)
        boolean listenerJavaLangObjectNull = false;

        // Without a listener the click does nothing; data and position are passed on even if they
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
        flag 3 (0x8L): com.solvano.android.util.BaseClickListener<com.solvano.android.model.checkout.ApplicableShippingMethods> listener, int position
    flag mapping end*/
}
