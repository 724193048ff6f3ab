/*
 * Binds a best-deals item by passing the item's image URL to loadImage for ivBestDeal and routing
 * clicks on the root layout to the listener. The card and the header and body text views are found
 * by id but receive no data here. Dirty bits are 0x1 for position, 0x2 for listener, 0x4 for data
 * and 0x8 for the initial state. The image reloads on the 0xc mask, and the click listener is set
 * only on the 0x8 bit. The click callback reads listener, data and position when the click
 * happens, so those changes need no view update.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.generated.callback.OnClickListener;

public class ItemHomeBestDealsBindingImpl extends ItemHomeBestDealsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card and the two text views have ids but no expressions; they fill slots 2 to 4,
        // leaving slot 1 for the image and slot 0 for the root.
        sViewsWithIds.put(R.id.cv_bestDeals, 2);
        sViewsWithIds.put(R.id.tv_Header_Text, 3);
        sViewsWithIds.put(R.id.tv_Body_Text, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public ItemHomeBestDealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeBestDealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices match the base constructor's order: card at 2, image at 1, body at 4 and
        // header at 3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivBestDeal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the initial bit; it passes both the 0xc image check and the 0x8 click check,
            // so one pass sets everything up.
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
        // Ids 25, 22 and 11 map to position, listener and data; any other id returns false.
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.home.AssetsItem) variable);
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
            // Bit 0x1 falls outside both masks in executeBindings, so a new position triggers a
            // pass that writes nothing.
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
    public void setData(@Nullable com.solvano.android.model.home.AssetsItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is inside the 0xc mask, so a new item reloads the image; for example, flags
            // 0x4 masked with 0xc give 0x4, which is nonzero.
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
            // The swap happens under the lock the setters use, so a bit set concurrently survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.solvano.android.util.BaseClickListener listener = mListener;
        com.solvano.android.model.home.AssetsItem data = mData;
        java.lang.String dataCImgUrl = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With null data the URL stays null and is still passed to loadImage, because the
                // same mask guards both blocks.
                if (data != null) {
                    // read data.cImgUrl
                    dataCImgUrl = data.getCImgUrl();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.solvano.android.util.BindingAdapterKt.loadImage(this.ivBestDeal, dataCImgUrl);
        }
        // Set once after invalidateAll; later data, listener or position changes do not reattach
        // the listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.solvano.android.util.BaseClickListener listener = mListener;
        // data
        com.solvano.android.model.home.AssetsItem data = mData;



        // Nothing happens when no listener is set; otherwise it receives the item and position as
        // they are at click time.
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
        flag 3 (0x8L): null
    flag mapping end*/
}
