/*
 * Binds one address row: a DataItem fills the address-type text, a comma-joined address line and
 * the default checkbox, and three click targets pass the item and its position to whichever
 * BaseClickListener is set. Each setter stores its value, ORs a bit into mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. The constructor captures the views and creates the
 * three callbacks before calling invalidateAll, because the first pass attaches those callbacks.
 * Clicks come back through _internalCallbackOnClick with each callback's source id, and the
 * handler reads the current fields at click time.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the three callback objects route their clicks back
 * into this instance by source id.
 */
public class ItemAddressListBindingImpl extends ItemAddressListBinding implements OnClickListener.Listener {

    /**
     * Null means mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes in the bindings array, for views that have no binding
     * expression of their own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // txtName, view1 and view2 land in slots 6, 7 and 8, which the private constructor reads
        // as bindings[6], bindings[7] and bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtName, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.view2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 1, attached to cbDefault.
     */
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Source id 3, attached to txtRemove.
     */
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Source id 2, attached to txtEdit.
     */
    private final android.view.View.OnClickListener mCallback28;

    public ItemAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, indexes 0 to 8, which covers the highest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout, slots 1 to 5 hold the views written by bindings, and
     * slots 6 to 8 come from sViewsWithIds. The 0 passed as local field count means no observable
     * fields are tracked.
     */
    private ItemAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Each tag is reset to null once the view is held in its field.
        this.cbDefault.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAddress.setTag(null);
        this.txtAddressType.setTag(null);
        this.txtEdit.setTag(null);
        this.txtRemove.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // The source ids 1, 2 and 3 must match the case labels in _internalCallbackOnClick, so
        // changing one means changing its case too.
        mCallback29 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 2);
        // Called last, so the first binding pass sees every view field and every callback already
        // assigned.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it in. Both masks in executeBindings (0x48 and 0x40) include
     * 0x40, so the next pass rewrites every view property this binding sets.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Asks the base class to run executeBindings.
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings clears the flags.
     */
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
     * Dispatches on the numeric id to the typed setter, and the same id is later passed to
     * notifyPropertyChanged. For example, id 11 with a DataItem calls setData, while an unmatched
     * id such as 99 stores nothing and returns false. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setDeleteListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setDataName((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.DataItem) variable);
        }
        else if (15 == variableId) {
            setEditListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (13 == variableId) {
            setDefaultListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which neither view mask in executeBindings tests. The listener is read only
     * when txtRemove is clicked.
     */
    @Override
    public void setDeleteListener(@Nullable com.solvano.android.util.BaseClickListener DeleteListener) {
        this.mDeleteListener = DeleteListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. Like the listener bits, it does not redraw anything, and the position is read
     * at click time.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Only stores the value: unlike the other setters it marks no dirty bit, sends no notification
     * and requests no rebind.
     */
    @Override
    public void setDataName(@Nullable java.lang.String DataName) {
        this.mDataName = DataName;
    }
    /**
     * Sets bit 0x8, which the 0x48 mask in executeBindings picks up to refresh the address texts
     * and the checkbox.
     */
    @Override
    public void setData(@Nullable com.solvano.android.model.DataItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setEditListener(@Nullable com.solvano.android.util.BaseClickListener EditListener) {
        this.mEditListener = EditListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDefaultListener(@Nullable com.solvano.android.util.BaseClickListener DefaultListener) {
        this.mDefaultListener = DefaultListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes all values first and then writes views, each group guarded by the dirty bits taken
     * in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter that runs after this
        // block sets its bit again, so its change is handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvano.android.util.BaseClickListener deleteListener = mDeleteListener;
        java.lang.Integer position = mPosition;
        com.solvano.android.model.DataItem data = mData;
        java.lang.String fullAddress = null;
        com.solvano.android.util.BaseClickListener editListener = mEditListener;
        com.solvano.android.util.BaseClickListener defaultListener = mDefaultListener;
        java.lang.String c_addressType = null;
        java.lang.String postalCode = null;
        boolean preferred = false;
        java.lang.Boolean data_value = null;
        java.lang.String data_value_address1 = null;
        java.lang.String data_value_address2 = null;

        // 0x48 is the data bit 0x8 combined with the full-refresh bit 0x40. After only setData,
        // dirtyFlags is 0x8 and 0x8 & 0x48 is non-zero, so the texts are recomputed. After only
        // setPosition, 0x2 & 0x48 is 0 and nothing is redrawn.
        if ((dirtyFlags & 0x48L) != 0) {



                // With data null, every part stays null, and safeUnbox turns the null preferred
                // value into false.
                if (data != null) {
                    // read data.c_addressType
                    c_addressType = data.getC_addressType();
                    // read data.address1
                    data_value_address1 = data.getAddress1();
                    // read data.address2
                    data_value_address2 = data.getAddress2();
                    // read data.preferred
                    data_value = data.getPreferred();
                    // read data.postalCode
                    postalCode = data.getPostalCode();
                }
                // read data.address1 + "," + data.address2 + "," + data.postalCode
                fullAddress = data_value_address1 + "," + data_value_address2 + "," + postalCode;


                // read safeUnbox(data.preferred)
                preferred = androidx.databinding.ViewDataBinding.safeUnbox(data_value);
        }
        // Same mask as the read block, so views are written only when their source values were
        // just recomputed.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDefault, preferred);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, fullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddressType, c_addressType);
        }
        // Bit 0x40 comes only from invalidateAll, so the callbacks are attached once. Later
        // listener changes need no reattachment because the callbacks read the listener fields at
        // click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cbDefault.setOnClickListener(mCallback27);
            this.txtEdit.setOnClickListener(mCallback28);
            this.txtRemove.setOnClickListener(mCallback29);
        }
    }
    /**
     * Routes a click by the source id fixed when each callback was created.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is the cbDefault click. Data and position are read now, so values set after the
            // last binding pass are the ones delivered.
            case 1: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // defaultListener
                com.solvano.android.util.BaseClickListener defaultListener = mDefaultListener;
                // data
                com.solvano.android.model.DataItem data = mData;



                // With no default listener set, the click is ignored.
                if (defaultListener != null) {
                    // defaultListener.onClickItem(data, position)
                    defaultListener.onClickItem(data, position);
                }
                break;
            }
            // Id 2 is the txtEdit click, forwarded to the edit listener.
            case 2: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // data
                com.solvano.android.model.DataItem data = mData;
                // editListener
                com.solvano.android.util.BaseClickListener editListener = mEditListener;



                if (editListener != null) {
                    // editListener.onClickItem(data, position)
                    editListener.onClickItem(data, position);
                }
                break;
            }
            // Id 3 is the txtRemove click, forwarded to the delete listener.
            case 3: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // deleteListener
                com.solvano.android.util.BaseClickListener deleteListener = mDeleteListener;
                // data
                com.solvano.android.model.DataItem data = mData;



                if (deleteListener != null) {
                    // deleteListener.onClickItem(data, position)
                    deleteListener.onClickItem(data, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deleteListener
        flag 1 (0x2L): position
        flag 2 (0x4L): dataName
        flag 3 (0x8L): data
        flag 4 (0x10L): editListener
        flag 5 (0x20L): defaultListener
        flag 6 (0x40L): click listeners, set by invalidateAll
    flag mapping end*/
}
