/*
 * Implements the item_popular binding. Each setter stores position, listener or item, raises its
 * own dirty bit and requests a rebind, and executeBindings then pushes the item's image URL and
 * name into the views. A single click callback is created in the constructor and wired to the root
 * layout on a full rebind. At click time it reads the current listener, item and position and
 * passes them to the listener's onClickItem.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPopularBindingImpl extends ItemPopularBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are located by id; all three are found through their binding tags.
        sViewsWithIds = null;
    }
    /**
     * Created once with source id 1, so the same listener instance serves every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits are 0x1 for position, 0x2 for listener, 0x4 for the item and 0x8 for a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPopularBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots match the indexes 0 to 2 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPopularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.consLayout.setTag(null);
        this.ivCategory.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits with 0x8, which both masks in
                // executeBindings cover.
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
        // Ids 25, 22 and 11 select position, listener and item. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.NameAndId) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bits 0x1 and 0x2 still schedule a pass, but no view update tests them, because
            // clicks read position and listener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.solvano.android.util.BaseClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.solvano.android.model.NameAndId Data) {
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
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String dataName = null;
        com.solvano.android.model.NameAndId data = mData;
        java.lang.String dataImageUrl = null;
        com.solvano.android.util.BaseClickListener listener = mListener;

        // 0xc is true for a new item or a full rebind. A null item leaves both the URL and the
        // name null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click callback is attached only on a full rebind because it never changes.
            this.consLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.solvano.android.util.BindingAdapterKt.loadImage(this.ivCategory, dataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.solvano.android.util.BaseClickListener listener = mListener;
        // data
        com.solvano.android.model.NameAndId data = mData;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, the click does nothing. Item and position are passed as they are
        // and may be null.
        if (listenerJavaLangObjectNull) {


            listener.onClickItem(data, position);
        }
    }
}
