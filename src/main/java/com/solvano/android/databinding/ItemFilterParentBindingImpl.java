/*
 * Binds a filter group header row. The data setter stores a RefinementsItem and marks it dirty.
 * The bind pass then writes the item's trimmed label into txtTitle. A tap anywhere on the
 * container is routed through mCallback31 to _internalCallbackOnClick, which passes the current
 * data and position to the listener. Setters and executeBindings share mDirtyFlags and guard it by
 * locking on the binding.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFilterParentBindingImpl extends ItemFilterParentBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Click callback with source id 1, set on the whole container rather than on the title alone.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): listener
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public ItemFilterParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 tells mapBindings to return two views: index 0 is the constraint layout, which is
        // also the root, and index 1 is the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.consLayout.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both masks in executeBindings, so one full pass sets the title
                // and the click callback.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work even when only position or listener changed, though such a pass
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 25 = position, 22 = listener, 11 = data
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Same ids as the child row, but id 11 here must carry a RefinementsItem; a value of any
        // other type fails at the cast.
        boolean variableSet = true;
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.RefinementsItem) variable);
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
            // Position only feeds the click handler, so bit 0x1 leads to no view update.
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
    public void setData(@Nullable com.solvano.android.model.RefinementsItem Data) {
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
            // Taking and clearing the bits together keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.solvano.android.util.BaseClickListener listener = mListener;
        com.solvano.android.model.RefinementsItem data = mData;
        // True for a data change (0x4) or a full rebind (0x8). Example: a pass after setData has
        // flags 0x4, and 0x4 & 0xc = 4, so the title is refreshed.
        if ((dirtyFlags & 0xcL) != 0) {
            // read data.label
            java.lang.String dataLabel = null;
            // read data.label.toString()
            java.lang.String dataLabelToString = null;
            // read data.label.toString().trim()
            java.lang.String dataLabelToStringTrim = null;

            // A null item leaves the label null all the way down, so the title receives null text.
            if (data != null) {
                // read data.label
                dataLabel = data.getLabel();
            }
            if (dataLabel != null) {
                // read data.label.toString()
                dataLabelToString = dataLabel.toString();
            }
            if (dataLabelToString != null) {
                // read data.label.toString().trim()
                dataLabelToStringTrim = dataLabelToString.trim();
            }

            if ((dirtyFlags & 0xcL) != 0) {

                // Trimming drops leading and trailing whitespace, so a label of " Size " shows as
                // "Size".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataLabelToStringTrim);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind because the callback object is fixed for the
            // binding's life.
            this.consLayout.setOnClickListener(mCallback31);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.position
        java.lang.Integer position = mPosition;
        // listener.listener
        com.solvano.android.util.BaseClickListener listener = mListener;
        // listener.data
        com.solvano.android.model.RefinementsItem data = mData;



        // With no listener the tap does nothing. Otherwise the listener gets the data and position
        // as they are at tap time, either possibly null.
        if (listener != null) {
            listener.onClickItem(data, position);
        }
    }
}
