/*
 * Binds one product-list row: it copies a HitsItem's brand, name, image, prices and discount into
 * the row's views, and it routes three clicks to three listener fields: the row itself, the
 * included save-for-later view and the add-to-cart button. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views the set bits cover. The included save-for-later binding is
 * kept in step: invalidation, pending checks, the lifecycle owner and each binding pass are all
 * passed on to it. Click listeners are attached once and read the current listener, data and
 * position fields only when a click happens.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductListBindingImpl extends ItemProductListBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside this one: the total number of binding slots, which
     * parent slot holds which include, and which slot receives the included binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 23 slots: indices 0 to 10 are tagged views of this layout, 11 is the included
        // binding, and 12 to 22 are views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Slot 1 (mboundView1) contains the include_save_for_later layout, whose binding lands in
        // slot 11 and becomes the save field.
        sIncludes.setIncludes(1, 
            new String[] {"include_save_for_later"},
            new int[] {11},
            new int[] {com.solvano.android.R.layout.include_save_for_later});
        // Maps view ids to slots for views that have an id but no binding expression, so
        // mapBindings can place them into the bindings array; for example, cardImage goes into
        // slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvano.android.R.id.cardImage, 12);
        sViewsWithIds.put(com.solvano.android.R.id.txtNewIn, 13);
        sViewsWithIds.put(com.solvano.android.R.id.txtPromoOffer, 14);
        sViewsWithIds.put(com.solvano.android.R.id.consSpinner, 15);
        sViewsWithIds.put(com.solvano.android.R.id.txtSelectSize, 16);
        sViewsWithIds.put(com.solvano.android.R.id.spnQuantity, 17);
        sViewsWithIds.put(com.solvano.android.R.id.txtEmpty, 18);
        sViewsWithIds.put(com.solvano.android.R.id.averageOfRating, 19);
        sViewsWithIds.put(com.solvano.android.R.id.appCompatRatingBar, 20);
        sViewsWithIds.put(com.solvano.android.R.id.noOfRating, 21);
        sViewsWithIds.put(com.solvano.android.R.id.btnAddToCartDisabled, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback wraps this binding with a source id: mCallback13 is id 1 (row), mCallback14 is
     * id 2 (save view) and mCallback15 is id 3 (add-to-cart). _internalCallbackOnClick switches on
     * that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves all 23 slots from the inflated root via mapBindings, then hands the filled array to
     * the private constructor.
     */
    public ItemProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, for the included save
        // binding, which onFieldChange handles. Each cast picks a slot from the array; if the cast
        // type does not match the view in that slot, the constructor throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.solvano.android.databinding.IncludeSaveForLaterBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // The tags used to locate bound views during mapping are cleared once the views have been
        // captured.
        this.btnAddToCart.setTag(null);
        this.consLayoutOffer.setTag(null);
        this.ivProduct.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included save binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.save);
        this.txtBrandName.setTag(null);
        this.txtDiscount.setTag(null);
        this.txtDiscountSalesPrice.setTag(null);
        this.txtListPriceStrike.setTag(null);
        this.txtProductName.setTag(null);
        this.txtSalesPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.solvano.android.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.solvano.android.generated.callback.OnClickListener(this, 2);
        // Starts with everything marked dirty, so the first pass fills all views and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means a full refresh. The other bits are 0x1 save, 0x2
                // saveItemListener, 0x4 listener, 0x8 data, 0x10 cartListener and 0x20 position.
                // Assigning rather than OR-ing replaces the all-ones value the field starts with.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so a full refresh also rebinds the
        // save-for-later views.
        save.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if either this binding or the included save binding still has dirty bits;
        // the flags are read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (save.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter: 30 saveItemListener, 22 listener, 11 data, 7
        // cartListener, 25 position. Any other id returns false and changes nothing, and a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (30 == variableId) {
            setSaveItemListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (22 == variableId) {
            setListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.HitsItem) variable);
        }
        else if (7 == variableId) {
            setCartListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSaveItemListener(@Nullable com.solvano.android.util.BaseClickListener SaveItemListener) {
        this.mSaveItemListener = SaveItemListener;
        synchronized(this) {
            // Listener setters only mark their bit. executeBindings never tests 0x2, 0x4 or 0x10,
            // because the click callbacks read the listener fields at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.solvano.android.util.BaseClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.solvano.android.model.HitsItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is the only setter bit that executeBindings tests (through the 0x48 mask),
            // so only a new data item refreshes the row's views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setCartListener(@Nullable com.solvano.android.util.BaseClickListener CartListener) {
        this.mCartListener = CartListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so both observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        save.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included save binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSave((com.solvano.android.databinding.IncludeSaveForLaterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the included binding as a whole changed: bit 0x1 is set and true is
     * returned so the library schedules a rebind. Changes to single properties of the included
     * binding return false here.
     */
    private boolean onChangeSave(com.solvano.android.databinding.IncludeSaveForLaterBinding Save, int fieldId) {
        // 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits that cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double dataCSaleprice = null;
        java.lang.String dataProductName = null;
        java.lang.String discUrl = null;
        java.lang.String dataCBrand = null;
        java.lang.Boolean dataCIsWishlist = null;
        java.lang.Double dataCListprice = null;
        java.lang.Double offerDataCDiscount = null;
        java.lang.Double dataCDiscount = null;
        com.solvano.android.model.Image dataImage = null;
        // Variable fields are read once into locals, so the whole pass works on one set of values
        // even if a setter runs meanwhile.
        com.solvano.android.util.BaseClickListener saveItemListener = mSaveItemListener;
        com.solvano.android.util.BaseClickListener listener = mListener;
        boolean offerDiscountIsZero = false;
        boolean dataCDiscountNotZero = false;
        int txtSalesPriceVisibility = 0;
        int consLayoutOfferVisibility = 0;
        int txtDiscountVisibility = 0;
        int txtListPriceStrikeVisibility = 0;
        com.solvano.android.model.HitsItem data = mData;
        com.solvano.android.util.BaseClickListener cartListener = mCartListener;
        java.lang.Integer position = mPosition;

        // Mask 0x48 combines a full refresh (0x40) with a data change (0x8); every view that
        // depends on data is recomputed only in these cases.
        if ((dirtyFlags & 0x48L) != 0) {

                // With null data every read stays null, so the discount unboxes to 0 and the row
                // takes the no-discount branch with null texts and prices.
                if (data != null) {
                    // read data.cSaleprice
                    dataCSaleprice = data.getCSaleprice();
                    // read data.productName
                    dataProductName = data.getProductName();
                    // read data.cBrand
                    dataCBrand = data.getCBrand();
                    // read data.cListprice
                    dataCListprice = data.getCListprice();
                    // read data.cIsWishlist
                    dataCIsWishlist = data.getCIsWishlist();
                    // read data.cDiscount
                    offerDataCDiscount = data.getCDiscount();
                    // read data.image
                    dataImage = data.getImage();
                    // read data.cDiscount
                    dataCDiscount = data.getCDiscount();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.cDiscount) == 0
                offerDiscountIsZero = androidx.databinding.ViewDataBinding.safeUnbox(offerDataCDiscount) == 0;
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.cDiscount) != 0
                dataCDiscountNotZero = androidx.databinding.ViewDataBinding.safeUnbox(dataCDiscount) != 0;
                // read data.image.disBaseLink
                discUrl = dataImage != null ? dataImage.getDisBaseLink() : null;

            // The extra bits chosen here record which branch each conditional took. Bit 0x400
            // (discount not zero) is tested below to decide whether to build the discount text.
            if((dirtyFlags & 0x48L) != 0) {
                if(offerDiscountIsZero) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(dataCDiscountNotZero) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // Example: with cDiscount 0 or null, txtSalesPrice is VISIBLE and consLayoutOffer
                // is GONE; with 25.7, txtSalesPrice is GONE and consLayoutOffer is VISIBLE.
                txtSalesPriceVisibility = offerDiscountIsZero ? View.VISIBLE : View.GONE;
                consLayoutOfferVisibility = offerDiscountIsZero ? View.GONE : View.VISIBLE;
                // txtDiscount uses INVISIBLE rather than GONE, so it keeps its space when there is
                // no discount, while the struck list price is removed from the layout.
                txtDiscountVisibility = dataCDiscountNotZero ? View.VISIBLE : View.INVISIBLE;
                txtListPriceStrikeVisibility = dataCDiscountNotZero ? View.VISIBLE : View.GONE;
        }
        java.lang.String stringFormatDataCDiscount = null;
        // The text is built only when the discount is not zero. intValue truncates, so 25.7
        // becomes "(25% off)" and 99.99 becomes "(99% off)".
        if ((dirtyFlags & 0x400L) != 0) {

                // read "(" + data.cDiscount.intValue() + "% off)"
                stringFormatDataCDiscount = "(" + ((dataCDiscount != null) ? dataCDiscount.intValue() : 0) + "% off)";
        }
        java.lang.String txtDiscountText = null;
        if ((dirtyFlags & 0x48L) != 0) {

                // With a zero discount the text is set to an empty string, so text from an earlier
                // item bound to these views does not remain.
                txtDiscountText = dataCDiscountNotZero ? stringFormatDataCDiscount : "";
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.consLayoutOffer.setVisibility(consLayoutOfferVisibility);
            // loadImage and setPrice receive null whenever data, its image or the price is null.
            com.solvano.android.util.BindingAdapterKt.loadImage(this.ivProduct, discUrl);
            // Passes the wishlist flag into the included binding, which applies it in its own
            // pass, run at the end of this method by executeBindingsOn(save).
            this.save.setIsWishList(dataCIsWishlist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBrandName, dataCBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscount, txtDiscountText);
            this.txtDiscount.setVisibility(txtDiscountVisibility);
            com.solvano.android.util.BindingAdapterKt.setPrice(this.txtDiscountSalesPrice, dataCSaleprice);
            this.txtListPriceStrike.setVisibility(txtListPriceStrikeVisibility);
            com.solvano.android.util.BindingAdapterKt.setPrice(this.txtListPriceStrike, dataCListprice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductName, dataProductName);
            this.txtSalesPrice.setVisibility(txtSalesPriceVisibility);
        }
        // Click listeners are attached only on a full refresh, since each callback forwards to
        // whatever listener field is current when the click occurs.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnAddToCart.setOnClickListener(mCallback15);
            this.mboundView0.setOnClickListener(mCallback13);
            this.save.getRoot().setOnClickListener(mCallback14);
        }
        // Runs the included binding's pending work in the same pass, after the wishlist flag above
        // has been passed in.
        executeBindingsOn(save);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 for the row, 2 for the
        // save view and 3 for the add-to-cart button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.solvano.android.util.BaseClickListener listener = mListener;
                // position
                java.lang.Integer position = mPosition;
                // data
                com.solvano.android.model.HitsItem data = mData;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // A click before a listener is set, or after it is set to null, is ignored; data
                // and position are passed through even when they are null.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClickItem(data, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // saveItemListener
                com.solvano.android.util.BaseClickListener saveItemListener = mSaveItemListener;
                // saveItemListener != null
                boolean saveItemListenerJavaLangObjectNull = false;
                // position
                java.lang.Integer position = mPosition;
                // data
                com.solvano.android.model.HitsItem data = mData;



                saveItemListenerJavaLangObjectNull = (saveItemListener) != (null);
                if (saveItemListenerJavaLangObjectNull) {


                    // A click on the save view reports the same data and position as a row click,
                    // but to saveItemListener.
                    saveItemListener.onClickItem(data, position);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // cartListener
                com.solvano.android.util.BaseClickListener cartListener = mCartListener;
                // position
                java.lang.Integer position = mPosition;
                // cartListener != null
                boolean cartListenerJavaLangObjectNull = false;
                // data
                com.solvano.android.model.HitsItem data = mData;



                cartListenerJavaLangObjectNull = (cartListener) != (null);
                if (cartListenerJavaLangObjectNull) {


                    // A click on btnAddToCart (slot 10) reports to cartListener.
                    cartListener.onClickItem(data, position);
                }
                break;
            }
        }
    }

}
