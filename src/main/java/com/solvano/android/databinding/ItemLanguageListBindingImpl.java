/*
 * Binds one language entry to a radio button inside a ConstraintLayout row. The button's checked
 * state and text come from the LanguageData item, and a click on either the row or the button goes
 * to a BaseClickListener along with that item and its position. Each setter stores its value, sets
 * a dirty bit and requests a rebind. executeBindings then reads and clears the bits under the
 * lock, and updates only the views whose inputs changed. Each click callback reads the listener,
 * data and position when the click happens, so values set after the last bind are still used.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemLanguageListBindingImpl extends ItemLanguageListBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts and no views to find by ID; every
     * bound view comes from its tagged slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemLanguageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the root ConstraintLayout and slot 1 is the radio
        // button, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLanguageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked. That is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags used to find these views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.rbLanguages.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on: 1 is attached to
        // the row and 2 to the radio button in executeBindings.
        mCallback2 = new com.solvano.android.generated.callback.OnClickListener(this, 2);
        // The initial full invalidation makes the first executeBindings attach the click listeners
        // and apply the data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 alone is enough, because both masks in
                // executeBindings (0x8 and 0xc) include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the all-ones starting value.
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
            setData((com.solvano.android.model.LanguageData) variable);
        }
        else {
            // For an unknown id, no state changes and the method returns false, so callers can
            // tell that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is in neither mask in executeBindings, so a position change alone updates no
            // view. Click handlers still read the new position.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.solvano.android.util.BaseClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is also outside both masks, because the listener is read at click time
            // rather than bound to a view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.solvano.android.model.LanguageData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask, so new data reapplies the checked state and the
            // title.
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
            // Taking the flags and zeroing them under the lock means a setter called during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.solvano.android.util.BaseClickListener listener = mListener;
        com.solvano.android.model.LanguageData data = mData;
        boolean dataSelected = false;
        java.lang.String dataTitle = null;

        // The mask 0xc is 0x4 (data) | 0x8 (full invalidate). After only setData, 0x4 & 0xc = 0x4,
        // so the values are read. After only setPosition, 0x1 & 0xc = 0, so this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data the defaults stay in place: unchecked and null text.
                if (data != null) {
                    // read data.selected
                    dataSelected = data.isSelected();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are attached only on a full invalidation. The callback objects stay
            // the same for the binding's whole life, so data changes need not reattach them.
            this.mboundView0.setOnClickListener(mCallback1);
            this.rbLanguages.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This uses the same mask as the read block, so the views get exactly the values read
            // above, or the defaults when data is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbLanguages, dataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbLanguages, dataTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.solvano.android.util.BaseClickListener listener = mListener;
        // position
        java.lang.Integer position = mPosition;
        // data
        com.solvano.android.model.LanguageData data = mData;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Both source ids behave the same way; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Data and position are passed as they are and may be null. Clicks are dropped
                    // while no listener is set.
                    listener.onClickItem(data, position);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClickItem(data, position);
                }
                break;
            }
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
