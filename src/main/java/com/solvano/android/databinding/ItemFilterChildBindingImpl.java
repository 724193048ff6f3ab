/*
 * Binds one selectable filter option to a checkbox row. The setters store position, listener and
 * data and set a dirty bit each, and requestRebind later runs executeBindings. That pass takes and
 * clears the bits, then copies the item's selected state, enabled state and trimmed label into the
 * checkbox. A checkbox click goes through mCallback6 into _internalCallbackOnClick, which hands
 * the current data and position to the listener. mDirtyFlags is the state shared between setters
 * and the bind pass, and every access locks on the binding.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFilterChildBindingImpl extends ItemFilterChildBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): listener
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public ItemFilterChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 tells mapBindings to return two views from the root: index 0 is the constraint
        // layout, index 1 is the checkbox handed to the superclass as cbName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        this.cbName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits, but 0x8 alone passes both masks
                // in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after a position or listener change even though such a change redraws no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 25 = position, 22 = listener, 11 = data
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by numeric id without knowing this type. An unknown id
        // returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.ValuesItem) variable);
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
            // Bit 0x1 is outside both masks in executeBindings, so a new position redraws nothing;
            // the click handler reads the field directly.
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
    public void setData(@Nullable com.solvano.android.model.ValuesItem Data) {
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
            // Reading and clearing under the lock means a setter that runs after this point keeps
            // its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.solvano.android.util.BaseClickListener listener = mListener;
        com.solvano.android.model.ValuesItem data = mData;
        // The mask 0xc covers data (0x4) or a full rebind (0x8). Example: calling only setListener
        // leaves flags 0x2, and 0x2 & 0xc = 0, so the checkbox is left untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            // read data.selected
            java.lang.Boolean dataSelected = false;
            // read data.enabled
            java.lang.Boolean dataEnabled = false;
            // read data.label
            java.lang.String dataLabel = null;
            // read data.label.toString()
            java.lang.String dataLabelToString = null;
            // read data.label.toString().trim()
            java.lang.String dataLabelToStringTrim = null;

            // With null data every value keeps its default, giving an unchecked, disabled box with
            // a null label.
            if (data != null) {
                // read data.selected
                dataSelected = data.isSelected();
                // read data.enabled
                dataEnabled = data.isEnabled();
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

                // safeUnbox turns a null Boolean into false, so a null from isSelected() or
                // isEnabled() does not throw.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbName, androidx.databinding.ViewDataBinding.safeUnbox(dataSelected));
                this.cbName.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(dataEnabled));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbName, dataLabelToStringTrim);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object never changes, so it is only reattached on a full rebind and not
            // on data updates.
            this.cbName.setOnClickListener(mCallback6);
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
        com.solvano.android.model.ValuesItem data = mData;



        // Without a listener the click is ignored. Data and position are read at click time and
        // may still be null when passed on.
        if (listener != null) {
            listener.onClickItem(data, position);
        }
    }
}
