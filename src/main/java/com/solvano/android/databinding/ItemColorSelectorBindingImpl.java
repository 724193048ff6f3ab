/*
 * Binds one color option: it loads the option's image into the circle view, shows its name, and
 * reports a click on the root layout to a BaseClickListener with the current data and position.
 * Setters set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock and redraws only what they select. The selector image is found by id but
 * never written here.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvano.android.R;

public class ItemColorSelectorBindingImpl extends ItemColorSelectorBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivSelector has no binding expression, so it is found by id and placed at slot 3. Slots 1
        // and 2 hold tagged views.
        sViewsWithIds.put(R.id.ivSelector, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public ItemColorSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 4-entry array: root at 0, color image at 1, name at 2, selector at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemColorSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivColor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtColorName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It alone attaches the click listener, and it
                // also redraws the image and name.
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
            setData((com.solvano.android.model.pdp.ValuesItem) variable);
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
    public void setListener(@Nullable com.solvano.android.util.BaseClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setData(@Nullable com.solvano.android.model.pdp.ValuesItem Data) {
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
        // The snapshot and reset happen together under the lock, so bits set by a concurrent
        // setter survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Position = mPosition;
        com.solvano.android.util.BaseClickListener Listener = mListener;
        com.solvano.android.model.pdp.ValuesItem Data = mData;
        java.lang.String DataImage = null;
        java.lang.String DataName = null;

        // 0xc is data (0x4) or full invalidation (0x8). Example: setPosition alone leaves 0x1,
        // which matches neither mask, so no view changes; position is read only on click.
        if ((dirtyFlags & 0xcL) != 0) {
                // read Data.image
                DataImage = Data==null? null : Data.getImage();
                // read Data.name
                DataName = Data==null? null : Data.getName();
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // With null data, both the image and the name are passed as null.
            com.solvano.android.util.BindingAdapterKt.loadImage(this.ivColor, DataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtColorName, DataName);
        }
        // Runs only on the first pass and after invalidateAll. Later data changes keep the same
        // listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.solvano.android.model.pdp.ValuesItem data = mData;
        // position
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.solvano.android.util.BaseClickListener listener = mListener;

        // The values are read when the click happens. A null listener drops the click; null data
        // or position are passed through.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClickItem(data, position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
