/*
 * Fills an item_bill_buster_cart row from a BonusProduct and forwards clicks on its add button to
 * a BaseClickListener. Setters store a value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits under the lock and writes the image and three
 * texts when the product changed. It attaches the shared click callback only on a full refresh.
 * The click callback reads the current listener, product and position at click time rather than
 * the values from the last binding pass.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvano.android.R;

public class ItemBillBusterCartBindingImpl extends ItemBillBusterCartBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only free_strip_wrapper is found by ID, in slot 6. Slots 0 to 5 are the tagged views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.free_strip_wrapper, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemBillBusterCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBillBusterCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match the tags and the ID map: 5 is the button, 6 the wrapper,
        // and 1 to 4 the image and the three texts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnAddBillBuster.setTag(null);
        this.ivProductImage.setTag(null);
        // Slot 0, the root layout, has no field in the parent class and is held here only to clear
        // its tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBrand.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductVariant.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, because the first pass attaches that callback to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It alone gates attaching the click listener, and
                // together with 0x4 it gates the product views.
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
        // IDs 31, 3 and 14 route to the three setters; any other ID returns false.
        if (31 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setAddToCartListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (14 == variableId) {
            setData((com.solvano.android.model.cart.BonusProduct) variable);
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
            // Position feeds no view. Its bit only schedules a pass, and the value takes effect
            // when the button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setAddToCartListener(@Nullable com.solvano.android.util.BaseClickListener AddToCartListener) {
        this.mAddToCartListener = AddToCartListener;
        synchronized(this) {
            // The listener is not re-attached on change. mCallback1 reads mAddToCartListener when
            // clicked, so a new listener is used at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.solvano.android.model.cart.BonusProduct Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is the one executeBindings tests, through mask 0xc, to redraw the image and
            // texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and zeroed under the lock, so setters running during the pass schedule
        // another one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String dataImage = null;
        com.solvano.android.util.BaseClickListener addToCartListener = mAddToCartListener;
        java.lang.String dataSelectedVariant = null;
        com.solvano.android.model.cart.BonusProduct data = mData;
        java.lang.String dataProductName = null;
        java.lang.String dataProductBrand = null;

        // Mask 0xc covers a new product (0x4) or a full refresh (0x8). A null product leaves all
        // four strings null, so the texts are cleared and loadImage receives null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                    // read data.selectedVariant
                    dataSelectedVariant = data.getSelectedVariant();
                    // read data.productName
                    dataProductName = data.getProductName();
                    // read data.productBrand
                    dataProductBrand = data.getProductBrand();
                }
        }
        // Only a full refresh attaches the listener. The callback object never changes, so
        // attaching it once is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnAddBillBuster.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.solvano.android.util.BindingAdapterKt.loadImage(this.ivProductImage, dataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, dataProductBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, dataProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductVariant, dataSelectedVariant);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // addToCartListener != null
        boolean addToCartListenerJavaLangObjectNull = false;
        // addToCartListener
        com.solvano.android.util.BaseClickListener addToCartListener = mAddToCartListener;
        // data
        com.solvano.android.model.cart.BonusProduct data = mData;



        // A null listener makes the click do nothing.
        addToCartListenerJavaLangObjectNull = (addToCartListener) != (null);
        if (addToCartListenerJavaLangObjectNull) {




            // Product and position are passed as they are at click time, and either may be null.
            addToCartListener.onClickItem(data, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): addToCartListener
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
