/*
 * Binds a store list row to a DataStoreItem, an Integer position and two BaseClickListener
 * callbacks, and writes the item's name and first address line into two text views. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the object's lock and updates only the views whose bits are set.
 * Clicks on the phone and click-text views go through two OnClickListener wrappers that call
 * _internalCallbackOnClick with source id 1 or 2. That method reads the current fields at click
 * time and passes them to the matching listener.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that both wrapper listeners can send their clicks back
 * into this instance, tagged by source id.
 */
public class ItemStoreListBindingImpl extends ItemStoreListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 5 to 10 of the bindings array to views that have no bound expression. Slots 0 to
     * 4 hold the five views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_distance, 5);
        sViewsWithIds.put(R.id.tv_city_pin, 6);
        sViewsWithIds.put(R.id.tv_hours, 7);
        sViewsWithIds.put(R.id.iv_call, 8);
        sViewsWithIds.put(R.id.iv_map, 9);
        sViewsWithIds.put(R.id.txt_click_text, 10);
    }
    /**
     * Created once in the constructor with source id 1 and attached to tvPhone during a full
     * rebind. Because the field is final, every rebind reuses the same instance.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback50;
    @NonNull
    private final android.view.View.OnClickListener mCallback51;

    public ItemStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 11 slots, indexes 0 to
        // 10, matching the slot numbers used in sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.cvStoreMain.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddress2.setTag(null);
        this.tvPhone.setTag(null);
        this.txtClick.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback50 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.solvano.android.generated.callback.OnClickListener(this, 2);
        // This runs after both callbacks are assigned, so the first executeBindings pass, which
        // sees bit 0x10, attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with flag 4
                // alone. Both masks in executeBindings (0x18 and 0x10) include this bit, so the
                // next pass rewrites both texts and reattaches both listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 4, 25, 23 and 11 are routed to their setters. Any other id changes nothing
        // and returns false. A value of the wrong type fails at the cast with ClassCastException.
        if (4 == variableId) {
            setCallListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (23 == variableId) {
            setMapsListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.DataStoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallListener(@Nullable com.solvano.android.util.BaseClickListener CallListener) {
        this.mCallListener = CallListener;
        synchronized(this) {
            // Bit 0x1 is outside both masks that executeBindings tests, so a new call listener
            // changes no view. It still takes effect, because the click handler reads
            // mCallListener when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setMapsListener(@Nullable com.solvano.android.util.BaseClickListener MapsListener) {
        this.mMapsListener = MapsListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.solvano.android.model.DataStoreItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x18, so new data refreshes both text views on the next
            // pass.
            mDirtyFlags |= 0x8L;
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
        // Copying and clearing the flags under the lock means a setter running during the pass
        // sets fresh bits for the next rebind, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // callListener
        com.solvano.android.util.BaseClickListener callListener = mCallListener;
        // position
        java.lang.Integer position = mPosition;
        // mapsListener
        com.solvano.android.util.BaseClickListener mapsListener = mMapsListener;
        // data
        com.solvano.android.model.DataStoreItem data = mData;

        long dirtyFlagsOrInvalidated = dirtyFlags;
        java.lang.String dataAddress1 = null;
        java.lang.String dataName = null;
        // Example: after only setData, dirtyFlags is 0x8, and 0x8 & 0x18 is nonzero, so both texts
        // are set. 0x8 & 0x10 is 0, so the listeners are left alone. After only setPosition, 0x2 &
        // 0x18 is 0 and no view changes.
        if ((dirtyFlagsOrInvalidated & 0x18L) != 0) {
            // read data.address1
            dataAddress1 = ((data != null) ? data.getAddress1() : null);
            // read data.name
            dataName = ((data != null) ? data.getName() : null);
        }
        if ((dirtyFlagsOrInvalidated & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress2, dataAddress1);
        }
        // Listeners are attached only on a full invalidation. The wrapper objects never change, so
        // there is nothing to reattach at other times.
        if ((dirtyFlagsOrInvalidated & 0x10L) != 0) {

            this.tvPhone.setOnClickListener(mCallback50);
            this.txtClick.setOnClickListener(mCallback51);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Listener, position and data are read from the fields at click time, not captured at bind
        // time. A listener or position set after the last rebind is therefore the one used.
        switch(sourceId) {
            case 1: {
                // callListener != null
                boolean callListenerJavaLangObjectNull = false;
                // callListener
                com.solvano.android.util.BaseClickListener callListener = mCallListener;
                // position
                java.lang.Integer position = mPosition;
                // data
                com.solvano.android.model.DataStoreItem data = mData;



                callListenerJavaLangObjectNull = (callListener) != (null);
                // When no call listener has been set, the click does nothing.
                if (callListenerJavaLangObjectNull) {


                    callListener.onClickItem(data, position);
                }
                break;
            }
            case 2: {
                // mapsListener != null
                boolean mapsListenerJavaLangObjectNull = false;
                // position
                java.lang.Integer position = mPosition;
                // mapsListener
                com.solvano.android.util.BaseClickListener mapsListener = mMapsListener;
                // data
                com.solvano.android.model.DataStoreItem data = mData;



                mapsListenerJavaLangObjectNull = (mapsListener) != (null);
                // When no maps listener has been set, the click does nothing. Otherwise the
                // listener receives the same data and position as the call listener would.
                if (mapsListenerJavaLangObjectNull) {


                    mapsListener.onClickItem(data, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callListener
        flag 1 (0x2L): position
        flag 2 (0x4L): mapsListener
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
