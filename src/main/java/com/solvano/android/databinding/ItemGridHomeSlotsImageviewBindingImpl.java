/*
 * Implements the home-slot grid cell binding. Each setter stores its value, ORs a dirty bit,
 * notifies observers and requests a rebind. executeBindings loads the asset URL into all five
 * image views when the data bit or the full-rebind bit is set. On a full rebind it also attaches
 * mCallback19 to the root layout. A tap on the root calls _internalCallbackOnClick, which reads
 * the listener, data and position at that moment. setVariable routes ids 31, 28 and 14 to the
 * position, listener and data setters.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.generated.callback.OnClickListener;
import com.solvano.android.model.home.Assets;
import com.solvano.android.util.BaseClickListener;
import com.solvano.android.util.BindingAdapterKt;

public class ItemGridHomeSlotsImageviewBindingImpl extends ItemGridHomeSlotsImageviewBinding implements
        OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the card in slot 6; slots 1 to 5 are the tagged image views and slot 0 is the root.
        sViewsWithIds.put(R.id.card_item_slots, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once with source id 1 and reused on every full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback19;
    // dirty bits: 0x1 position, 0x2 listener, 0x4 data, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ItemGridHomeSlotsImageviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 is the size of the binding array: the root, five image views and the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemGridHomeSlotsImageviewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are taken in reverse order, so iv80105 is slot 1 and iv108115 is slot 5.
        super(bindingComponent, root, 0, (CardView) bindings[6], (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]
        );
        // Clears the mapping tags on the five image views and the root.
        this.iv108115.setTag(null);
        this.iv108160.setTag(null);
        this.iv165180.setTag(null);
        this.iv345180.setTag(null);
        this.iv80105.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // Must follow the creation of mCallback19, which the scheduled full rebind attaches to the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x8; the pass that follows reloads the images and
            // rewires the click.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type throws ClassCastException.
        if (31 == variableId) {
            setPosition((Integer) variable);
        } else if (28 == variableId) {
            setListener((BaseClickListener) variable);
        } else if (14 == variableId) {
            setData((Assets) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // The position bit 0x1 is outside both masks in executeBindings, so a new position
            // causes no view work; a tap reads mPosition directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public void setListener(@Nullable BaseClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // The listener bit 0x2 likewise triggers no view work, because the click callback
            // looks up mListener when it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setData(@Nullable Assets Data) {
        this.mData = Data;
        synchronized (this) {
            // Only this bit and the full-rebind bit cause the images to be loaded again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass marks
            // the next pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // position
        Integer position = mPosition;
        // listener
        BaseClickListener listener = mListener;
        // data
        Assets data = mData;
        // data.cImgUrl
        String dataCImgUrl = null;

        // 0xc is the data bit 0x4 plus the full-rebind bit 0x8. Example: flags of 0x5 give 0x5 &
        // 0xc = 0x4, so the URL is read, while flags of 0x3 give 0 and skip it.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data the URL stays null and is still passed to every image view.
                if (data != null) {
                    // read data.cImgUrl
                    dataCImgUrl = data.getCImgUrl();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All five views receive the same URL under the same mask that controls the read.
            BindingAdapterKt.loadImage(this.iv108115, dataCImgUrl);
            BindingAdapterKt.loadImage(this.iv108160, dataCImgUrl);
            BindingAdapterKt.loadImage(this.iv165180, dataCImgUrl);
            BindingAdapterKt.loadImage(this.iv345180, dataCImgUrl);
            BindingAdapterKt.loadImage(this.iv80105, dataCImgUrl);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click is wired on the root layout, not the card, and only during a full rebind.
            this.mboundView0.setOnClickListener(mCallback19);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        // position
        Integer position = mPosition;
        // listener
        BaseClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // data
        Assets data = mData;



        // A null listener makes the tap do nothing; data and position are passed on even when they
        // are null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClickItem(data, position);
        }
    }
}
