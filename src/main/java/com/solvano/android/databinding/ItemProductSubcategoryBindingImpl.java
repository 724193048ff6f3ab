/*
 * Binds one subcategory row. A category's thumbnail goes to a circular image view and its name to
 * a title, and a tap on the row layout reaches a click listener together with the item and its
 * position. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * changed. Taps go through one callback object into _internalCallbackOnClick, which reads the
 * current fields at tap time.
 */
package com.solvano.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductSubcategoryBindingImpl extends ItemProductSubcategoryBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Bit 0x1 marks position, 0x2 the listener, 0x4 data and 0x8 a full rebind. Starting at -1
     * sets every bit, so nothing counts as clean before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemProductSubcategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots are mapped: index 0 is the root layout, 1 the image and 2 the title,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductSubcategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags drops the binding markers left on the inflated views, so they are free
        // for other use.
        this.consLayout.setTag(null);
        this.ivCategory.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it replaces any pending bits. The full-rebind
                // bit alone already makes executeBindings refresh the image, the title and the
                // click listener.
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
        // Ids 25, 22 and 11 are the variable ids for position, listener and data. Any other id
        // returns false, so the caller knows this layout has no such variable.
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.home.CategoriesItem) variable);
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
            // The position and listener bits mark the binding as pending but change no view,
            // because both values are only read when a tap arrives.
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
    public void setData(@Nullable com.solvano.android.model.home.CategoriesItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock. A setter that runs after this point
        // sets its bit again and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.solvano.android.util.BaseClickListener listener = mListener;
        com.solvano.android.model.home.CategoriesItem data = mData;
        java.lang.String dataThumbnail = null;
        java.lang.String dataName = null;

        // Mask 0xc is data (0x4) or full rebind (0x8). With null data both strings stay null, and
        // the image and title are given null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.thumbnail
                    dataThumbnail = data.getThumbnail();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener object never changes, so it is set only on a full rebind.
            this.consLayout.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.solvano.android.util.BindingAdapterKt.loadImage(this.ivCategory, dataThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.solvano.android.model.home.CategoriesItem data = mData;
        // listener
        com.solvano.android.util.BaseClickListener listener = mListener;
        // position
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes the tap a no-op. Data and position may still be null and are
        // passed on as they are.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onClickItem(data, position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
