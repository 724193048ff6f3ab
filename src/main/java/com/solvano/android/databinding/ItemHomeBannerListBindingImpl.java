/*
 * Binds a banner item by copying its header, body and call-to-action strings into three text
 * views. setData stores the item and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * tests the combined mask 0x3, so a new item or a full invalidation rewrites all three texts, and
 * a null item clears them to null. The root view gets no click handling.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public class ItemHomeBannerListBindingImpl extends ItemHomeBannerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_banner1 has no binding expression; it is stored at index 4 so the base class can
        // still expose it, and nothing in this class loads an image into it.
        sViewsWithIds.put(R.id.iv_banner1, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeBannerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeBannerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the base constructor's order: call-to-action text at 3, image at 4,
        // body at 2 and header at 1, with the root at 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.btnCtaText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBodyText.setTag(null);
        this.tvHeaderText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the initial-only bit 0x2, which alone passes the 0x3
            // test and forces all texts to be written.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, mapped to setData; any other id returns false and
        // changes nothing.
        if (11 == variableId) {
            setData((com.solvano.android.model.home.BannerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solvano.android.model.home.BannerItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is ORed in under the lock, so a pass already in progress keeps it for the
            // next rebind.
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
            // The flags are taken and zeroed atomically with the setters, so each change is
            // applied by exactly one later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvano.android.model.home.BannerItem data = mData;
        java.lang.String dataCCtaButtontext = null;
        java.lang.String dataCBodyText = null;
        java.lang.String dataCHeaderText = null;

        // If neither bit is set, the three strings stay null but are not written, because the
        // second check uses the same mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three texts become null, which TextViewBindingAdapter passes
                // to the views as empty content.
                if (data != null) {
                    // read data.cCtaButtontext
                    dataCCtaButtontext = data.getCCtaButtontext();
                    // read data.cBodyText
                    dataCBodyText = data.getCBodyText();
                    // read data.cHeaderText
                    dataCHeaderText = data.getCHeaderText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCtaText, dataCCtaButtontext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBodyText, dataCBodyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderText, dataCHeaderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
