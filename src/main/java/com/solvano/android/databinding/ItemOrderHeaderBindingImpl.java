/*
 * Binds one order header row. It captures the row's views once, copies the order number and the
 * link-driven button visibility from the bound order item, and routes three button clicks to
 * listener callbacks. Setters store a value and OR a bit into mDirtyFlags under the instance lock,
 * then request a rebind. executeBindings later snapshots and clears those bits and updates only
 * the views whose inputs are marked. The constructor must create the three click callbacks before
 * invalidateAll, because the first full pass attaches them. Clicks come back through
 * _internalCallbackOnClick, which reads the current listener, item and position at click time
 * rather than at bind time.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public class ItemOrderHeaderBindingImpl extends ItemOrderHeaderBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slots 0 to 5 are not listed
        // here: they are the root and the five views whose tags the constructor clears. The
        // highest slot, 34, fixes the array size of 35 that is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutCompletedOrder, 6);
        sViewsWithIds.put(R.id.layoutOrderHeader, 7);
        sViewsWithIds.put(R.id.txtDate, 8);
        sViewsWithIds.put(R.id.txtCancel, 9);
        sViewsWithIds.put(R.id.txtCancelReason, 10);
        sViewsWithIds.put(R.id.rvOrders, 11);
        sViewsWithIds.put(R.id.layoutNewOrder, 12);
        sViewsWithIds.put(R.id.layoutNewOrderInvoice, 13);
        sViewsWithIds.put(R.id.layoutOrder, 14);
        sViewsWithIds.put(R.id.txtOrderNo, 15);
        sViewsWithIds.put(R.id.layoutStatus, 16);
        sViewsWithIds.put(R.id.txtOrderStatus, 17);
        sViewsWithIds.put(R.id.txtOrderStatusValue, 18);
        sViewsWithIds.put(R.id.layoutOrderDate, 19);
        sViewsWithIds.put(R.id.txtOrderDate, 20);
        sViewsWithIds.put(R.id.txtOrderDateValue, 21);
        sViewsWithIds.put(R.id.layoutMode, 22);
        sViewsWithIds.put(R.id.txtOrderMode, 23);
        sViewsWithIds.put(R.id.txtOrderModeValue, 24);
        sViewsWithIds.put(R.id.layoutOrderPickUpCode, 25);
        sViewsWithIds.put(R.id.txtOrderPickUp, 26);
        sViewsWithIds.put(R.id.txtOrderPickUpValue, 27);
        sViewsWithIds.put(R.id.layoutOrderStore, 28);
        sViewsWithIds.put(R.id.txtOrderStore, 29);
        sViewsWithIds.put(R.id.txtOrderStoreValue, 30);
        sViewsWithIds.put(R.id.layoutButtons, 31);
        sViewsWithIds.put(R.id.layoutOrderCancel, 32);
        sViewsWithIds.put(R.id.txtOrderCancelInfo, 33);
        sViewsWithIds.put(R.id.rvOrders2, 34);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on. Id 1 goes on
     * btnInvoice, 2 on btnViewInvoice and 3 on txtOrderCancel, as attached in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;

    /**
     * Resolves all 35 view slots from root and hands them to the private constructor.
     * bindingComponent may be null.
     */
    public ItemOrderHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type in the order the parent constructor declares its fields.
     * It passes 0 observable fields, which is why onFieldChange never has anything to react to.
     */
    private ItemOrderHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            );
        // Resets the tags of the six views that are located by tag rather than by id, now that
        // they are held in fields.
        this.btnInvoice.setTag(null);
        this.btnViewInvoice.setTag(null);
        this.btnViewTrackOrder.setTag(null);
        this.layoutMainOrders.setTag(null);
        this.txtOrderCancel.setTag(null);
        this.txtOrderNoValue.setTag(null);
        // Tags root with this binding so that a later lookup on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback19 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 3 must stay in step with the cases of _internalCallbackOnClick. The ids,
        // not the field names, decide which listener a click reaches.
        mCallback21 = new com.solvano.android.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.solvano.android.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with only the full-rebind bit set. That pass attaches the click
        // listeners and fills every bound view.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x100 rather than ORing them in. executeBindings treats this
     * full-rebind bit as covering both listener setup and the data-driven views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains. executeBindings clears every bit at the start of its pass.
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
     * Routes a value by its numeric id to the matching setter and casts it on the way. A non-null
     * value of the wrong type for a known id throws ClassCastException. Unknown ids return false,
     * so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setData((com.solvano.android.model.orders.HitsItem) variable);
        }
        else if (34 == variableId) {
            setTrackNewOrderListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAddCartListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (17 == variableId) {
            setInVoiceNewOrderListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (6 == variableId) {
            setCancelNewOrderListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.OrdersViewModel) variable);
        }
        else if (16 == variableId) {
            setInVoiceCompletedOrderListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which executeBindings joins with the full-rebind bit as 0x101 to refresh the
     * order number and button visibility. A null item leaves the text null and both buttons
     * INVISIBLE.
     */
    public void setData(@Nullable com.solvano.android.model.orders.HitsItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Only stores the listener. It marks no dirty bit and requests no rebind.
     */
    public void setTrackNewOrderListener(@Nullable com.solvano.android.util.BaseClickListener TrackNewOrderListener) {
        this.mTrackNewOrderListener = TrackNewOrderListener;
    }
    /**
     * Position reaches the views only through the click callbacks, which read it at the moment of
     * the click.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setAddCartListener(@Nullable com.solvano.android.util.BaseClickListener AddCartListener) {
        this.mAddCartListener = AddCartListener;
    }
    /**
     * Clicks on btnViewInvoice read this field directly. A new listener therefore applies to the
     * next click whether or not a rebind has run yet.
     */
    public void setInVoiceNewOrderListener(@Nullable com.solvano.android.util.BaseClickListener InVoiceNewOrderListener) {
        this.mInVoiceNewOrderListener = InVoiceNewOrderListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Clicks on txtOrderCancel read this field at click time, so replacing it takes effect on the
     * next click.
     */
    public void setCancelNewOrderListener(@Nullable com.solvano.android.util.BaseClickListener CancelNewOrderListener) {
        this.mCancelNewOrderListener = CancelNewOrderListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.solvano.android.viewmodel.OrdersViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Clicks on btnInvoice read this field at click time, so replacing it takes effect on the next
     * click.
     */
    public void setInVoiceCompletedOrderListener(@Nullable com.solvano.android.util.BaseClickListener InVoiceCompletedOrderListener) {
        this.mInVoiceCompletedOrderListener = InVoiceCompletedOrderListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Returns false because the binding observes no fields (local field count 0), so no observable
     * change can mark it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the bits and the variables, then updates the views outside the lock. A
     * setter called meanwhile marks a fresh pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits together under the lock keeps any bit set after this point
        // for the next pass instead of wiping it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvano.android.model.orders.HitsItem data = mData;
        java.lang.Integer position = mPosition;
        com.solvano.android.util.BaseClickListener inVoiceNewOrderListener = mInVoiceNewOrderListener;
        com.solvano.android.util.BaseClickListener cancelNewOrderListener = mCancelNewOrderListener;
        com.solvano.android.util.BaseClickListener inVoiceCompletedOrderListener = mInVoiceCompletedOrderListener;
        java.lang.String javaLangStringData = null;
        com.solvano.android.model.orders.Data dataData = null;
        java.lang.String dataC_vmmInvoiceUrl = null;
        boolean dataC_vmmInvoiceUrlIOSJavaLangStringNull = false;
        int dataC_vmmInvoiceUrlViewVISIBLEViewINVISIBLE = 0;
        java.lang.String dataC_vmmTrackingUrl = null;
        boolean dataC_vmmTrackingUrlIOSJavaLangStringNull = false;
        java.lang.String dataOrderNo = null;
        int dataC_vmmTrackingUrlViewVISIBLEViewINVISIBLE = 0;

        // Runs when the item changed or on a full rebind. Each null along the chain of item,
        // nested Data and URL leaves the defaults. For example, an item whose Data is null yields
        // INVISIBLE for both buttons and null order-number text.
        if ((dirtyFlags & 0x101L) != 0) {

                if (data != null) {
                    // read data.data
                    dataData = data.getData();
                }


                if (dataData != null) {
                    // read data.c_vmmInvoiceUrl
                    dataC_vmmInvoiceUrl = dataData.getC_vmmInvoiceUrl();
                    // read data.c_vmmTrackingUrl
                    dataC_vmmTrackingUrl = dataData.getC_vmmTrackingUrl();
                    // read data.orderNo
                    dataOrderNo = dataData.getOrderNo();
                }


                // read data.c_vmmInvoiceUrl != null
                dataC_vmmInvoiceUrlIOSJavaLangStringNull = (dataC_vmmInvoiceUrl) != (null);
                // read data.c_vmmTrackingUrl != null
                dataC_vmmTrackingUrlIOSJavaLangStringNull = (dataC_vmmTrackingUrl) != (null);
            if((dirtyFlags & 0x101L) != 0) {
                if(dataC_vmmInvoiceUrlIOSJavaLangStringNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x101L) != 0) {
                if(dataC_vmmTrackingUrlIOSJavaLangStringNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read data.c_vmmInvoiceUrl != null ? View.VISIBLE : View.INVISIBLE
                dataC_vmmInvoiceUrlViewVISIBLEViewINVISIBLE = ((dataC_vmmInvoiceUrlIOSJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read data.c_vmmTrackingUrl != null ? View.VISIBLE : View.INVISIBLE
                dataC_vmmTrackingUrlViewVISIBLEViewINVISIBLE = ((dataC_vmmTrackingUrlIOSJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read data.data.orderNo
                javaLangStringData = dataOrderNo;
        }
        // Listeners are attached only on the full-rebind pass, because the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnInvoice.setOnClickListener(mCallback19);
            this.btnViewInvoice.setOnClickListener(mCallback20);
            this.txtOrderCancel.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // INVISIBLE rather than GONE keeps each button's space in the layout when its URL is
            // null.
            this.btnViewInvoice.setVisibility(dataC_vmmInvoiceUrlViewVISIBLEViewINVISIBLE);
            this.btnViewTrackOrder.setVisibility(dataC_vmmTrackingUrlViewVISIBLEViewINVISIBLE);
            // Goes through the binding adapter rather than calling setText directly. The text is
            // null when the item or its Data is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderNoValue, javaLangStringData);
        }
    }
    /**
     * Dispatches a click by the source id stored in its callback. Id 1 calls the completed-order
     * invoice listener (btnInvoice), 2 the new-order invoice listener (btnViewInvoice) and 3 the
     * cancel listener (txtOrderCancel). Each gets the current item and position, either of which
     * may be null, and an unknown id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // inVoiceCompletedOrderListener != null
                boolean inVoiceCompletedOrderListenerJavaLangObjectNull = false;
                java.lang.Integer position = mPosition;
                // inVoiceCompletedOrderListener
                com.solvano.android.util.BaseClickListener inVoiceCompletedOrderListener = mInVoiceCompletedOrderListener;
                // data
                com.solvano.android.model.orders.HitsItem data = mData;



                // The listener is read once into a local and that local is tested. A setter
                // running between the check and the call therefore cannot cause a
                // NullPointerException, and a null listener turns the click into a no-op.
                inVoiceCompletedOrderListenerJavaLangObjectNull = (inVoiceCompletedOrderListener) != (null);
                if (inVoiceCompletedOrderListenerJavaLangObjectNull) {


                    inVoiceCompletedOrderListener.onClickItem(data, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // inVoiceNewOrderListener != null
                boolean inVoiceNewOrderListenerJavaLangObjectNull = false;
                // inVoiceNewOrderListener
                com.solvano.android.util.BaseClickListener inVoiceNewOrderListener = mInVoiceNewOrderListener;
                // position
                java.lang.Integer position = mPosition;
                // data
                com.solvano.android.model.orders.HitsItem data = mData;



                inVoiceNewOrderListenerJavaLangObjectNull = (inVoiceNewOrderListener) != (null);
                if (inVoiceNewOrderListenerJavaLangObjectNull) {


                    inVoiceNewOrderListener.onClickItem(data, position);
                }
                break;
            }
            // Same pattern for the cancel text: data and position are passed on even when they are
            // null.
            case 3: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // data
                com.solvano.android.model.orders.HitsItem data = mData;
                // cancelNewOrderListener != null
                boolean cancelNewOrderListenerJavaLangObjectNull = false;
                // cancelNewOrderListener
                com.solvano.android.util.BaseClickListener cancelNewOrderListener = mCancelNewOrderListener;



                cancelNewOrderListenerJavaLangObjectNull = (cancelNewOrderListener) != (null);
                if (cancelNewOrderListenerJavaLangObjectNull) {


                    cancelNewOrderListener.onClickItem(data, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x4L: position
        0x10L: inVoiceNewOrderListener
        0x20L: cancelNewOrderListener
        0x80L: inVoiceCompletedOrderListener
        0x100L: full rebind
    */
}
