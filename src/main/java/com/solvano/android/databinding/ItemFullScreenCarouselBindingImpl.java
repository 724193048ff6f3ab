/*
 * Binds a full-screen carousel page. setData stores a CarouselData and sets bit 0x1, and the bind
 * pass passes the item's image value to the loadImage binding adapter for the PhotoView. The page
 * has no click handling. Its only state is the stored data and the mDirtyFlags word, which setData
 * and executeBindings access under a lock on the binding.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFullScreenCarouselBindingImpl extends ItemFullScreenCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root layout at index 0; kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public ItemFullScreenCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 tells mapBindings to return two views: index 0 is the root layout and index 1 is
        // the PhotoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFullScreenCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the mask 0x3, so the first pass calls loadImage even before any
                // data is set.
                mDirtyFlags = 0x2L;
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

    // variable id 11 = data
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false and leaves the binding unchanged.
        if (11 == variableId) {
            setData((com.solvano.android.model.pdp.CarouselData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solvano.android.model.pdp.CarouselData Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x1 so the next pass loads the image again, even if the new data holds the
            // same image value.
            mDirtyFlags |= 0x1L;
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
            // Reading and clearing under the lock keeps a bit set by a concurrent setData for the
            // following pass.
            mDirtyFlags = 0;
        }
        com.solvano.android.model.pdp.CarouselData data = mData;
        java.lang.String dataImage = null;

        // 0x3 covers the data bit and the full-rebind bit, so either one reloads the image.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, dataImage stays null and loadImage is still called with that
                // null.
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                }


                // Goes through the project's loadImage adapter rather than setting the drawable
                // directly.
                com.solvano.android.util.BindingAdapterKt.loadImage(this.imageView, dataImage);
        }
    }
}
