/*
 * Binds one cart product row to its views. Setters store a cart item, a position and up to four
 * click listeners, OR a bit into a shared dirty mask and request a rebind. executeBindings later
 * writes the item's name, brand, quantity, first large image URL and visibility rules onto the
 * views. Only the item bit and the all bit cause view updates. Position and listeners are read at
 * click time instead, when _internalCallbackOnClick sends a tap on the image, decrement, increment
 * or remove view to its listener. The mask is read and written only inside synchronized(this)
 * blocks.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvano.android.R;

/**
 * Serves as the Listener given to each OnClickListener wrapper along with a source id; those ids
 * are the cases handled in _internalCallbackOnClick.
 */
public class ItemCartBindingImpl extends ItemCartBinding  implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and put in slots 10 to 20 of the
        // bindings array. Slots 0 to 9 hold the views this binding updates, which gives the 21
        // slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtOffer, 10);
        sViewsWithIds.put(R.id.txtProductFare, 11);
        sViewsWithIds.put(R.id.txtProductFareDiscount, 12);
        sViewsWithIds.put(R.id.txtProductSizeColor, 13);
        sViewsWithIds.put(R.id.layoutUnit, 14);
        sViewsWithIds.put(R.id.txtUnit, 15);
        sViewsWithIds.put(R.id.txtOneProductFare, 16);
        sViewsWithIds.put(R.id.txtOneProductFareDiscount, 17);
        sViewsWithIds.put(R.id.txtProductAvailability, 18);
        sViewsWithIds.put(R.id.txtFreeProduct, 19);
        sViewsWithIds.put(R.id.viewCart, 20);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * The numbers in these field names do not follow the source ids: mCallback45 to mCallback48
     * carry ids 1 to 4, so mCallback47 is increment (3) and mCallback48 is remove (4).
     */
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the root view and fills a 21-slot array (indexes 0 to 20), which the
     * private constructor then unpacks by index.
     */
    public ItemCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange handles none.
        // The casts must follow the super constructor's parameter order; a slot in the wrong place
        // throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[20]
            );
        // Clears the tags on the views in slots 0 to 9, the ones later updated in executeBindings;
        // views found by id in slots 10 to 20 are left alone.
        this.btnRemoveItem.setTag(null);
        this.imgProductCart.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBrandName.setTag(null);
        this.txtCount.setTag(null);
        this.txtDecrement.setTag(null);
        this.txtIncrement.setTag(null);
        this.txtProductAmtSaves.setTag(null);
        this.txtProductName.setTag(null);
        this.txtProductQuantity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.solvano.android.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.solvano.android.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.solvano.android.generated.callback.OnClickListener(this, 2);
        // Sets the all bit so the first pass attaches the click listeners and binds the item
        // views, even if no setter has run yet.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with the all bit 0x80 alone. executeBindings tests 0x84 for the item
     * block, so 0x80 also rebinds all item views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including position and listener bits that lead to no view work. So after
     * setPosition alone this returns true until the next pass clears the mask.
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
     * Sends a variable id to its typed setter and returns true. An unknown id returns false and
     * changes nothing; a value of the wrong type throws ClassCastException. Example: id 25 with
     * Integer 3 calls setPosition(3).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setItemIncrementListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (12 == variableId) {
            setDataName((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.cart.ProductItemsList) variable);
        }
        else if (21 == variableId) {
            setItemRemoveListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setProductTileListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (19 == variableId) {
            setItemDecrementListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter below keeps the same order: store the field, OR its bit into the mask under the
     * lock, notify the property id, then request a rebind.
     */
    public void setItemIncrementListener(@Nullable com.solvano.android.util.BaseClickListener ItemIncrementListener) {
        this.mItemIncrementListener = ItemIncrementListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Only stores the name. Unlike the other setters it sets no bit, sends no notification and
     * requests no rebind, and executeBindings never reads it.
     */
    @Override
    public void setDataName(@Nullable java.lang.String DataName) {
        this.mDataName = DataName;
    }
    /**
     * Bit 0x4 is the only setter bit that executeBindings acts on: it recomputes every
     * item-derived text, visibility and image.
     */
    public void setData(@Nullable com.solvano.android.model.cart.ProductItemsList Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setItemRemoveListener(@Nullable com.solvano.android.util.BaseClickListener ItemRemoveListener) {
        this.mItemRemoveListener = ItemRemoveListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x10 triggers no view update; the position is only read in _internalCallbackOnClick and
     * handed to listeners.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setProductTileListener(@Nullable com.solvano.android.util.BaseClickListener ProductTileListener) {
        this.mProductTileListener = ProductTileListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setItemDecrementListener(@Nullable com.solvano.android.util.BaseClickListener ItemDecrementListener) {
        this.mItemDecrementListener = ItemDecrementListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Returns false for every id because no observable fields are registered.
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
        // Copying and zeroing the mask in one locked step means a setter that runs during this
        // pass keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvano.android.util.BaseClickListener itemIncrementListener = mItemIncrementListener;
        java.lang.String productName = null;
        java.lang.String dataGetQuantityToString = null;
        com.solvano.android.model.cart.ProductItemsList data = mData;
        com.solvano.android.util.BaseClickListener itemRemoveListener = mItemRemoveListener;
        java.lang.String dataCBrand = null;
        java.lang.Integer position = mPosition;
        com.solvano.android.util.BaseClickListener productTileListener = mProductTileListener;
        com.solvano.android.util.BaseClickListener itemDecrementListener = mItemDecrementListener;
        int dataCSavedDouble00InVisibleGone = 0;
        int dataGetBonusProductLineItemBooleanTrueInVisibleGone1 = 0;
        java.lang.String dataCCartproductimagesLargeGetHttpsURLToString = null;

        // 0x84 is the item bit plus the all bit. After setData the mask is 0x4 and this block
        // runs. After invalidateAll it is 0x80 and the block also runs. After only setPosition it
        // is 0x10 and the block is skipped.
        if ((dirtyFlags & 0x84L) != 0) {
                double dataCSaved = 0.0;
                java.lang.Boolean dataGetBonusProductLineItem = null;
                java.lang.Integer dataGetQuantity = null;
                com.solvano.android.model.cart.CCartproductimages dataCCartproductimages = null;
                // With null data every read is skipped. cSaved stays 0.0 and the bonus flag,
                // quantity and image holder stay null, so the texts are cleared, the savings view
                // is hidden and the quantity controls are shown.
                if(data != null) {
                    // read data.getCSaved()
                    dataCSaved = data.getCSaved();
                    // read data.getProductName()
                    productName = data.getProductName();
                    // read data.getCBrand()
                    dataCBrand = data.getCBrand();
                    // read data.getBonusProductLineItem()
                    dataGetBonusProductLineItem = data.getBonusProductLineItem();
                    // read data.getQuantity()
                    dataGetQuantity = data.getQuantity();
                    // read data.getCCartproductimages()
                    dataCCartproductimages = data.getCCartproductimages();
                }


                // read (data.getCSaved()) != (0.0)
                boolean dataCSavedJavaLangObjectNull = (dataCSaved) != (0.0);


                // read (data.getBonusProductLineItem()) == (true)
                boolean dataGetBonusProductLineItemBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataGetBonusProductLineItem);
                // safeUnbox above has already turned a null bonus flag into false. The 0x100 to
                // 0x800 bits record which branch each condition took, and they change only the
                // local copy of the mask.
                if((dirtyFlags & 0x84L) != 0) {
                    if(dataCSavedJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Further down, the quantity becomes text (2 becomes "2", null stays null). Only
                // the first large image is used: a null holder, a null list or an empty list gives
                // a null URL instead of failing on get(0).
                if((dirtyFlags & 0x84L) != 0) {
                    if(dataGetBonusProductLineItemBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read (data.getQuantity()).toString()
                dataGetQuantityToString = (dataGetQuantity) != (null) ? dataGetQuantity.toString() : null;
                // read data.getCCartproductimages().getLarge()
                java.util.List<com.solvano.android.model.cart.LargeItem> dataCCl = (dataCCartproductimages) != (null) ? dataCCartproductimages.getLarge() : null;

                // read (data.getBonusProductLineItem()) == (true) ? View.GONE : View.VISIBLE
                dataGetBonusProductLineItemBooleanTrueInVisibleGone1 = ((dataGetBonusProductLineItemBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (data.getCSaved()) != (0.0) ? View.VISIBLE : View.GONE
                dataCSavedDouble00InVisibleGone = ((dataCSavedJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read data.getCCartproductimages().getLarge().get(0)
                com.solvano.android.model.cart.LargeItem dataCCartproductimagesLargeGet = (dataCCl) != (null) && !dataCCl.isEmpty() ? dataCCl.get(0) : null;

                // read data.getCCartproductimages().getLarge().get(0).getHttpsURL()
                java.lang.String dataCCartproductimagesLargeGetHttpsURL = (dataCCartproductimagesLargeGet) != (null) ? dataCCartproductimagesLargeGet.getHttpsURL() : null;

                // read data.getCCartproductimages().getLarge().get(0).getHttpsURL().toString()
                dataCCartproductimagesLargeGetHttpsURLToString = (dataCCartproductimagesLargeGetHttpsURL) != (null) ? dataCCartproductimagesLargeGetHttpsURL.toString() : null;
        }
        // Listeners are attached only on the all bit. The wrappers last as long as the binding and
        // read the listener fields on each click, so listener setters never need to attach them
        // again.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnRemoveItem.setOnClickListener(mCallback48);
            this.imgProductCart.setOnClickListener(mCallback45);
            this.txtDecrement.setOnClickListener(mCallback46);
            this.txtIncrement.setOnClickListener(mCallback47);
        }
        // Example: cSaved 1.5 with bonus true shows txtProductAmtSaves and sets the remove button,
        // count, decrement, increment and quantity views to GONE. cSaved 0.0 with bonus false does
        // the reverse.
        if ((dirtyFlags & 0x84L) != 0) {

            this.btnRemoveItem.setVisibility(dataGetBonusProductLineItemBooleanTrueInVisibleGone1);
            com.solvano.android.util.BindingAdapterKt.loadImage(this.imgProductCart, dataCCartproductimagesLargeGetHttpsURLToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBrandName, dataCBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, dataGetQuantityToString);
            this.txtCount.setVisibility(dataGetBonusProductLineItemBooleanTrueInVisibleGone1);
            this.txtDecrement.setVisibility(dataGetBonusProductLineItemBooleanTrueInVisibleGone1);
            this.txtIncrement.setVisibility(dataGetBonusProductLineItemBooleanTrueInVisibleGone1);
            this.txtProductAmtSaves.setVisibility(dataCSavedDouble00InVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductName, productName);
            this.txtProductQuantity.setVisibility(dataGetBonusProductLineItemBooleanTrueInVisibleGone1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The item, position and listener are read from the fields when the click happens, so they
        // may be null if never set. A null listener makes that click do nothing, and an id other
        // than 1 to 4 matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // productTileListener != null
                boolean productTileListenerJavaLangObjectNull = false;
                // productTileListener
                com.solvano.android.util.BaseClickListener productTileListener = mProductTileListener;
                // data
                com.solvano.android.model.cart.ProductItemsList data = mData;



                productTileListenerJavaLangObjectNull = (productTileListener) != (null);
                if (productTileListenerJavaLangObjectNull) {




                    productTileListener.onClickItem(data, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // data
                com.solvano.android.model.cart.ProductItemsList data = mData;
                // itemDecrementListener != null
                boolean itemDecrementListenerJavaLangObjectNull = false;
                // itemDecrementListener
                com.solvano.android.util.BaseClickListener itemDecrementListener = mItemDecrementListener;



                itemDecrementListenerJavaLangObjectNull = (itemDecrementListener) != (null);
                if (itemDecrementListenerJavaLangObjectNull) {




                    itemDecrementListener.onClickItem(data, position);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemIncrementListener != null
                boolean itemIncrementListenerJavaLangObjectNull = false;
                // itemIncrementListener
                com.solvano.android.util.BaseClickListener itemIncrementListener = mItemIncrementListener;
                // position
                java.lang.Integer position = mPosition;
                // data
                com.solvano.android.model.cart.ProductItemsList data = mData;



                itemIncrementListenerJavaLangObjectNull = (itemIncrementListener) != (null);
                if (itemIncrementListenerJavaLangObjectNull) {




                    itemIncrementListener.onClickItem(data, position);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // itemRemoveListener != null
                boolean itemRemoveListenerJavaLangObjectNull = false;
                // itemRemoveListener
                com.solvano.android.util.BaseClickListener itemRemoveListener = mItemRemoveListener;
                // position
                java.lang.Integer position = mPosition;
                // data
                com.solvano.android.model.cart.ProductItemsList data = mData;



                itemRemoveListenerJavaLangObjectNull = (itemRemoveListener) != (null);
                if (itemRemoveListenerJavaLangObjectNull) {




                    itemRemoveListener.onClickItem(data, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemIncrementListener
        flag 2 (0x4L): data
        flag 3 (0x8L): itemRemoveListener
        flag 4 (0x10L): position
        flag 5 (0x20L): productTileListener
        flag 6 (0x40L): itemDecrementListener
        flag 7 (0x80L): all
        flag 8 (0x100L): data.getCSaved() == 0.0
        flag 9 (0x200L): data.getCSaved() != 0.0
        flag 10 (0x400L): data.getBonusProductLineItem() != true
        flag 11 (0x800L): data.getBonusProductLineItem() == true
    flag mapping end*/
}
