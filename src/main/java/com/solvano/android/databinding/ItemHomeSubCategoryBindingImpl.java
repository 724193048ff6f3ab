/*
 * Binds one sub-category row: a ConstraintLayout whose click is forwarded to a BaseClickListener,
 * and a title text view filled from SlotIdItems.getName(). The three setters store position,
 * listener and data in inherited fields, raise a bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears the bits and updates only the views those bits touch.
 * Clicks arrive through _internalCallbackOnClick, which reads the current fields at click time, so
 * a listener or position set after binding is used without re-running executeBindings.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeSubCategoryBindingImpl extends ItemHomeSubCategoryBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x8, the bit
     * that forces every view to be refreshed.
     */
    private long mDirtyFlags = -1L;
    public ItemHomeSubCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated tree: slot 0 is the root
        // ConstraintLayout and slot 1 the title text view, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags used to locate these views during mapping, now that they are held in
        // fields.
        this.consLayout.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        // Marks the binding fully dirty so the first pass sets both the click listener and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x8, which alone passes
                // both checks in executeBindings (0x8 & 0xc and 0x8 & 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set only by setPosition or
            // setListener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 25 = position, 22 = listener, 11 = data
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.home.SlotIdItems) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable was not set; a value of
            // the wrong type fails with ClassCastException at the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position only feeds the click callback, so this bit causes a rebind but no view
            // update in executeBindings.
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
    public void setData(@Nullable com.solvano.android.model.home.SlotIdItems Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings re-read the name and reset the title.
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
            // Read and cleared under the lock, so a setter called during the pass adds its bit for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.solvano.android.util.BaseClickListener listener = mListener;
        java.lang.String dataName = null;
        com.solvano.android.model.home.SlotIdItems data = mData;

        // 0xc is data (0x4) or full refresh (0x8). Example: after setData alone dirtyFlags is 0x4,
        // so the name is read and the title set, while the 0x8 check below fails and the click
        // listener is left as it is.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data dataName stays null and the title is set from null.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on a full refresh; mCallback38 is final, so the same listener object serves the
            // binding for its whole life.
            this.consLayout.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataName);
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
        com.solvano.android.model.home.SlotIdItems data = mData;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener a click does nothing; data and position are passed as they are at click
        // time and either may be null. sourceId is not read, as only one click source (id 1) is
        // created.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onClickItem(data, position);
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): listener
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
