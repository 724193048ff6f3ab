/*
 * Binds a carousel item: the CarouselData image is loaded into imageView through
 * BindingAdapterKt.loadImage, and a click on the image passes the current data and position to the
 * listener. Setters record dirty bits under the lock and request a rebind. executeBindings takes
 * and clears the bits, reloads the image when data changed or everything was invalidated, and
 * attaches the click callback only on a full invalidation. The constructor captures the views and
 * creates the callback before invalidateAll, so the first pass has them.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.generated.callback.OnClickListener;

public class ItemCarouselBindingImpl extends ItemCarouselBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback36;

    public ItemCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the image view. With sViewsWithIds
        // null, no views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        // Runs after the callback is created, so the first pass can attach it.
        invalidateAll();
    }

    /**
     * Assigns only 0x8, which both the 0xc and 0x8 masks in executeBindings include, so the next
     * pass loads the image and attaches the callback.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts ids 25, 22 and 11 and returns false for any other id without storing anything.
     */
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
            setData((com.solvano.android.model.pdp.CarouselData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not in any view mask, and the position is read only at click time.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is not in any view mask either, since the listener is read when the image is
     * clicked.
     */
    @Override
    public void setListener(@Nullable com.solvano.android.util.BaseClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside the 0xc mask, so a new data object triggers an image reload.
     */
    @Override
    public void setData(@Nullable com.solvano.android.model.pdp.CarouselData Data) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.solvano.android.util.BaseClickListener listener = mListener;
        com.solvano.android.model.pdp.CarouselData data = mData;
        java.lang.String dataImage = null;

        // 0xc is the data bit 0x4 combined with the full-refresh bit 0x8. After only setData, 0x4
        // & 0xc is non-zero and the image URL is read. After only setListener, 0x2 & 0xc is 0 and
        // nothing happens.
        if ((dirtyFlags & 0xcL) != 0) {



                // With data null, dataImage stays null and that null is what loadImage receives.
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                }
        }
        // Reached only after invalidateAll, so the callback is attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(mCallback36);
        }
        // Same mask as the read block, so the image is loaded only when dataImage was just
        // recomputed.
        if ((dirtyFlags & 0xcL) != 0) {

            com.solvano.android.util.BindingAdapterKt.loadImage(this.imageView, dataImage);
        }
    }
    /**
     * There is a single callback, so sourceId is not checked. Data and position are read now,
     * giving the listener the latest values.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.solvano.android.util.BaseClickListener listener = mListener;
        // data
        com.solvano.android.model.pdp.CarouselData data = mData;



        // With no listener set, the click is ignored.
        if (listener != null) {
            // listener.onClickItem(data, position)
            listener.onClickItem(data, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): listener
        flag 2 (0x4L): data
        flag 3 (0x8L): click listener, set by invalidateAll
    flag mapping end*/
}
