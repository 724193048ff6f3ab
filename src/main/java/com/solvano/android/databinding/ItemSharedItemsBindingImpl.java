/*
 * Wires a shared-wishlist product row so that a tap on its root layout calls the shared listener
 * with the current item and position. Each setter stores its value, raises a dirty bit and asks
 * for a rebind. executeBindings acts only on the bit that invalidateAll sets, and that bit
 * installs the click handler. The click handler reads the fields at tap time, so later setter
 * calls take effect with no view update. No observable fields are tracked, so onFieldChange never
 * starts a rebind.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_shared_items. A click on the row hands data and position to the shared
 * listener; the view holder sets the price itself.
 */
public class ItemSharedItemsBindingImpl extends ItemSharedItemsBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the price view's id to slot 1 of the array that mapBindings fills; the constructor
        // casts that slot to the price view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvano.android.R.id.txtSavedProductPrice, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public ItemSharedItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of size 2: slot 0 is the root
        // layout and slot 1 is the price view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSharedItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, now that the view is held
        // in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings so the click handler gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them, leaving only bit 0x8, the one bit
                // executeBindings checks in this class.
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
        // Ids 11, 25 and 31 select data, position and sharedListener. Any other id returns false
        // so the caller can tell the variable was not applied.
        if (11 == variableId) {
            setData((com.solvano.android.model.shareditems.ItemsItem) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setSharedListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solvano.android.model.shareditems.ItemsItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: setData alone leaves the flags at 0x1. Since 0x1 & 0x8 is 0, the next
            // executeBindings changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSharedListener(@Nullable com.solvano.android.util.BaseClickListener SharedListener) {
        this.mSharedListener = SharedListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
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
            // Reads and clears the flags under the lock. A setter that runs during this pass
            // re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only after invalidateAll, which the constructor calls, so the handler is
            // attached once per full rebind.
            this.mboundView0.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sharedListener
        com.solvano.android.util.BaseClickListener sharedListener = mSharedListener;
        // data
        com.solvano.android.model.shareditems.ItemsItem data = mData;
        // position
        java.lang.Integer position = mPosition;
        // sharedListener != null
        boolean sharedListenerJavaLangObjectNull = false;
        // Values are read when the tap happens, not at bind time. With no listener the tap does
        // nothing, while a null item or position is passed through as is.
        sharedListenerJavaLangObjectNull = (sharedListener) != (null);
        if (sharedListenerJavaLangObjectNull) {
            sharedListener.onClickItem(data, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): position
        flag 2 (0x4L): sharedListener
        flag 3 (0x8L): null
    flag mapping end*/
}
