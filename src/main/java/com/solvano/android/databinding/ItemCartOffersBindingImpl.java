/*
 * Binds a promo offer row. The offer's image value is used as a colour for the root layout's
 * background, and a tap anywhere on the root calls the listener with the current offer and
 * position. Setters OR bits into a locked dirty mask and request a rebind. executeBindings acts
 * only on the data and all bits, while position and listener are read again on each click.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvano.android.R;

public class ItemCartOffersBindingImpl extends ItemCartOffersBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two child views take slots 1 and 2, and slot 0 is the root, so mapBindings is asked
        // for 3 slots.
        sViewsWithIds.put(R.id.iv_cart_offer, 1);
        sViewsWithIds.put(R.id.txtCartPromoHeader, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback41;

    public ItemCartOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCartOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        // Sets the all bit 0x8 so the first pass attaches the click listener and sets the
        // background.
        invalidateAll();
    }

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
            setData((com.solvano.android.model.cart.PromoOffersList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits are position 0x1, listener 0x2 and data 0x4. Only 0x4, together with the all bit, leads
     * to view work.
     */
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
    public void setData(@Nullable com.solvano.android.model.cart.PromoOffersList Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so every id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a setter running during the pass keeps its bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.solvano.android.util.BaseClickListener listener = mListener;
        com.solvano.android.model.cart.PromoOffersList data = mData;
        java.lang.Integer dataImage = null;
        android.graphics.drawable.ColorDrawable dataImageAndroidxDatabindingAdaptersConvertersConvertColorToDrawable = null;

        // 0xc is the data bit plus the all bit. A non-null image value v becomes ColorDrawable(v).
        // A null image or null data unboxes to 0, a fully transparent colour.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.getImage()
                    dataImage = data.getImage();
                }


                // read androidx.databinding.adapters.Converters.convertColorToDrawable(data.getImage())
                dataImageAndroidxDatabindingAdaptersConvertersConvertColorToDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(dataImage));
        }
        // Attached only on the all bit. A later setListener call needs no new attachment because
        // the click handler reads mListener itself.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, dataImageAndroidxDatabindingAdaptersConvertersConvertColorToDrawable);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.solvano.android.model.cart.PromoOffersList data = mData;
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.solvano.android.util.BaseClickListener listener = mListener;



        // A null listener ignores the tap. Data and position are passed as they stand, null
        // included.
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
        flag 3 (0x8L): all
    flag mapping end*/
}
