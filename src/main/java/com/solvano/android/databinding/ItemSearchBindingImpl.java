/*
 * Wires a search suggestion row so that a tap on consLayoutSearch reports the current data and
 * position to a BaseClickListener. setData, setListener and setPosition each store their value,
 * set their own dirty bit, notify observers and request a rebind, while invalidateAll sets bit
 * 0x8. executeBindings attaches the single click callback only on a pass where 0x8 is set, so
 * changing the three variables never writes to a view. The callback reads mListener, mData and
 * mPosition when the tap happens, so it reports the values set most recently.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_search. A click on the suggestion row hands data and position to the listener;
 * the view holder sets the texts itself.
 */
public class ItemSearchBindingImpl extends ItemSearchBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no entry here; consLayout and consLayoutSearch are taken from
        // bindings[0] and bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvano.android.R.id.txtSearchTitle, 2);
        sViewsWithIds.put(com.solvano.android.R.id.txtSearch, 3);
        sViewsWithIds.put(com.solvano.android.R.id.line, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    public ItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the two layouts without id entries plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider from slot 4 is passed as a plain View.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.consLayout.setTag(null);
        this.consLayoutSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        // The click callback is built just above with this binding and source id 1, before this
        // call, so the first pass has a callback to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit the pass tests before attaching the callback. Any data, listener
                // or position bits set earlier are dropped, which loses nothing because the pass
                // never reads them.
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
        // Ids 11, 22 and 25 go to setData, setListener and setPosition. A value of the wrong type
        // throws ClassCastException at the cast, while null passes through.
        if (11 == variableId) {
            setData((com.solvano.android.model.search.SearchSuggestions) variable);
        }
        else if (22 == variableId) {
            setListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solvano.android.model.search.SearchSuggestions Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 only marks a pending pass. The data is read when a tap happens and is never
            // bound to a view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.solvano.android.util.BaseClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2. The listener is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4. The position is a boxed Integer and may be null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step, so bits set during the pass are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the 0x8 bit from invalidateAll leads here. Setting data alone, flags 0x1,
            // attaches nothing.
            this.consLayoutSearch.setOnClickListener(mCallback52);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.solvano.android.util.BaseClickListener listener = mListener;
        // data
        com.solvano.android.model.search.SearchSuggestions data = mData;
        // position
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // With no listener set, a tap is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // Passes whatever data and position are stored at tap time, and either may be null.
            // For example, a listener set before setPosition is called receives a null position.
            listener.onClickItem(data, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
