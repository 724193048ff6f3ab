/*
 * Binds a sort-option row. On a rebind it copies the option's label into the text view and passes
 * the option's selected flag to the sortHighlight adapter, and on a full rebind it attaches a
 * click handler to the row root. Setters store the variable, mark a dirty bit and request a
 * rebind. executeBindings reads and clears the bits, then runs only the updates they select. A tap
 * forwards the listener, option and position as they are at click time.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_sort. It shows the option label, highlighted when selected, and hands clicks
 * on the row to the listener with data and position.
 */
public class ItemSortBindingImpl extends ItemSortBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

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
    /**
     * Label view at slot 1; it receives both the text and the selected state.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public ItemSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of size 2: slot 0 is the row root and slot 1 the label view. sViewsWithIds is
        // null, so both are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. It is also part of the 0x9 mask, so the label and highlight are
                // redone as well.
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
        // Ids 11, 25 and 22 select data, position and listener; any other id returns false.
        if (11 == variableId) {
            setData((com.solvano.android.model.SortingOptionsItem) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solvano.android.model.SortingOptionsItem Data) {
        this.mData = Data;
        synchronized(this) {
            // The data bit 0x1 falls inside mask 0x9, so the label and highlight update on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The position bit 0x2 matches no mask in executeBindings; position is read only on a
            // tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.solvano.android.util.BaseClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit 0x4 matches no mask either; the tap handler reads mListener
            // directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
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
            // Bits are taken and cleared under the lock, so a setter racing with this pass keeps
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        com.solvano.android.model.SortingOptionsItem data = mData;
        java.lang.String dataLabel = null;
        java.lang.Boolean dataIsSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsSelected = false;
        // Example: flags 0x1 (new data) & 0x9 = 0x1, so the label and selected flag are read.
        // Flags 0x4 (new listener) & 0x9 = 0, so nothing is read. safeUnbox then turns a null
        // selected flag into false.
        if ((dirtyFlags & 0x9L) != 0) {
                // With null data, the label and the selected flag both stay null.
                if (data != null) {
                    // read data.label
                    dataLabel = data.getLabel();
                    // read data.isSelected
                    dataIsSelected = data.isSelected();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isSelected)
                androidxDatabindingViewDataBindingSafeUnboxDataIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(dataIsSelected);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind; a data change alone does not touch it.
            this.mboundView0.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataLabel);
            // sortHighlight always gets a primitive boolean, which is false when the option or its
            // flag is null.
            com.solvano.android.util.BindingAdapterKt.sortHighlight(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxDataIsSelected);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.solvano.android.util.BaseClickListener listener = mListener;
        // data
        com.solvano.android.model.SortingOptionsItem data = mData;
        // position
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // Listener, option and position are read at tap time. A null listener ignores the tap, and
        // a null option or position passes through.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClickItem(data, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
