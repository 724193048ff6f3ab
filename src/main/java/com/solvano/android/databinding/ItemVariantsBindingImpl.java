/*
 * Binds a VariantsItem row: it shows the item's variationValues.vmmFmcgVariant in txtVariantName
 * and forwards clicks on clMain to a BaseClickListener along with the item and its position. Each
 * setter stores a value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views tied to them. Bit 0x1 is position,
 * 0x2 listener, 0x4 data and 0x8 the full refresh from invalidateAll; position and listener change
 * no view and are read only when a click happens.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public class ItemVariantsBindingImpl extends ItemVariantsBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 (clMain and txtVariantName) are
     * not listed because those views carry binding expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rbSelected, 2);
        sViewsWithIds.put(R.id.txtSalesPrice, 3);
        sViewsWithIds.put(R.id.txtPrice, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public ItemVariantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one for each view index 0 to 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVariantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, so txtPrice takes slot 4 and txtSalesPrice slot 3, whatever
        // the parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.clMain.setTag(null);
        this.txtVariantName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, leaving only 0x8, which executeBindings
                // treats as refresh everything.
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
        // Returns false for an unknown id and changes nothing; a value of the wrong type for a
        // known id fails the cast with ClassCastException.
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.pdp.VariantsItem) variable);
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
    public void setData(@Nullable com.solvano.android.model.pdp.VariantsItem Data) {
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
            // Reading and clearing under the lock means a setter running after this point sets
            // fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.solvano.android.util.BaseClickListener listener = mListener;
        com.solvano.android.model.pdp.VariantsItem data = mData;
        java.lang.String dataVariationValuesVmmFmcgVariant = null;
        com.solvano.android.model.pdp.VariationValues dataVariationValues = null;

        // Mask 0xc means data (0x4) or full refresh (0x8). Example: after only setData, flags are
        // 0x4, so the text is recomputed but the click listener, guarded by 0x8, is not set again.
        // A null data or null variationValues leaves the text null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.variationValues
                    dataVariationValues = data.getVariationValues();
                }


                if (dataVariationValues != null) {
                    // read data.variationValues.vmmFmcgVariant
                    dataVariationValuesVmmFmcgVariant = dataVariationValues.getVmmFmcgVariant();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.clMain.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVariantName, dataVariationValuesVmmFmcgVariant);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.solvano.android.util.BaseClickListener listener = mListener;
        // data
        com.solvano.android.model.pdp.VariantsItem data = mData;



        // Fields are read at click time, so a listener or position set after binding is used
        // without a rebind. With no listener the click is dropped, while a null data or position
        // is passed on as is.
        if (listener != null) {




            listener.onClickItem(data, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
