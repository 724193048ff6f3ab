/*
 * Binds one category row: it loads the category thumbnail, shows the name, and passes a click on
 * the root layout to a BaseClickListener along with the current data and position. Each setter
 * stores its variable, sets a bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * views whose bits are set. Position and listener are never drawn; _internalCallbackOnClick reads
 * them when a click happens.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvano.android.R;

public class ItemCategoryListBindingImpl extends ItemCategoryListBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in these slots of the
        // bindings array. The tagged views take slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardImage, 3);
        sViewsWithIds.put(R.id.layout_parent, 4);
        sViewsWithIds.put(R.id.txtCategoryDescription, 5);
        sViewsWithIds.put(R.id.rv_homepage_sub_category, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback32;

    public ItemCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array, slots 0 to 6, from the layout tags and from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivProduct.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCategoryName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x20 and schedules the first pass. 0x20 is
        // the only bit that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        else if (12 == variableId) {
            setDataName((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.CategoryViewModel) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.home.CategoriesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setDataName(@Nullable java.lang.String DataName) {
        this.mDataName = DataName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setListener(@Nullable com.solvano.android.util.BaseClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Only stores the view model. No flag, notification or rebind follows, and executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable com.solvano.android.viewmodel.CategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setData(@Nullable com.solvano.android.model.home.CategoriesItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that runs during this pass leaves
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Position = mPosition;
        java.lang.String DataName = mDataName;
        com.solvano.android.util.BaseClickListener Listener = mListener;
        com.solvano.android.model.home.CategoriesItem Data = mData;
        java.lang.String DataThumbnail = null;

        // 0x30 is the data bit 0x10 or the full-invalidate bit 0x20. Example: setData alone leaves
        // 0x10. 0x10 & 0x30 is nonzero, so the thumbnail reloads, while 0x10 & 0x22 and 0x10 &
        // 0x20 are zero, so the name and click listener stay as they are.
        if ((dirtyFlags & 0x30L) != 0) {
                // read Data.thumbnail
                DataThumbnail = Data==null? null : Data.getThumbnail();
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            com.solvano.android.util.BindingAdapterKt.loadImage(this.ivProduct, DataThumbnail);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback32);
        }
        // 0x22 covers setDataName (0x2) and full invalidation. A null name is passed to setText as
        // is.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategoryName, DataName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.solvano.android.model.home.CategoriesItem data = mData;
        // position
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.solvano.android.util.BaseClickListener listener = mListener;

        // The fields are read when the click happens, so the listener gets the latest data and
        // position even before a pending rebind runs. With no listener the click is dropped; null
        // data or position are passed on.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClickItem(data, position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
