/*
 * Fills a saved-items row from a DataItem: brand and title text, sale and list prices, a discount
 * badge, and an offer section whose visibility depends on the product's discount and list price,
 * plus three tap targets. Setters record which variable changed as a bit in mDirtyFlags and
 * request a rebind. executeBindings snapshots the bits, reads the product fields once and derives
 * visibility and badge text. It then writes only when data changed or a full rebind is due. Taps
 * go through three callback objects into _internalCallbackOnClick, which picks a listener by
 * source id.
 */
package com.solvano.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvano.android.R;

public class ItemSavedItemsBindingImpl extends ItemSavedItemsBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression get fixed slots 11 to 14, so mapBindings can
        // place them in the array. Slots 0 to 10 hold the bound views, which gives the array size
        // of 15 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_homepage6, 11);
        sViewsWithIds.put(R.id.txtNewIn, 12);
        sViewsWithIds.put(R.id.txtPromoOffer, 13);
        sViewsWithIds.put(R.id.btnAddCartDisabled, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Bits: 0x1 data, 0x2 position, 0x4 add-cart listener, 0x8 product-tile listener, 0x10 remove
     * listener, 0x20 full rebind. The starting value -1 marks every bit dirty until the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ItemSavedItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSavedItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags are cleared only on views this class writes to or attaches listeners to.
        this.btnAddCart.setTag(null);
        this.consLayoutOffer.setTag(null);
        this.ivDeleteItem.setTag(null);
        this.ivHomepage6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDiscount.setTag(null);
        this.txtDiscountSalesPrice.setTag(null);
        this.txtListPriceStrike.setTag(null);
        this.txtSavedBrandName.setTag(null);
        this.txtSavedProductName.setTag(null);
        this.txtSavedProductPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.solvano.android.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.solvano.android.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone is enough, because every view update in executeBindings tests
                // it, either through the 0x21 mask or directly.
                mDirtyFlags = 0x20L;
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
        // Ids 11, 25, 1, 27 and 29 map to data, position, add-cart, product-tile and remove
        // listeners. Unknown ids return false.
        if (11 == variableId) {
            setData((com.solvano.android.model.savedItems.DataItem) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAddCartListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (27 == variableId) {
            setProductTileListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (29 == variableId) {
            setRemoveItemListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solvano.android.model.savedItems.DataItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The position and listener bits never reach a view update, since executeBindings
            // tests only 0x21 and 0x20. These values are read when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setAddCartListener(@Nullable com.solvano.android.util.BaseClickListener AddCartListener) {
        this.mAddCartListener = AddCartListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setProductTileListener(@Nullable com.solvano.android.util.BaseClickListener ProductTileListener) {
        this.mProductTileListener = ProductTileListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setRemoveItemListener(@Nullable com.solvano.android.util.BaseClickListener RemoveItemListener) {
        this.mRemoveItemListener = RemoveItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock. A setter running after this
            // sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvano.android.model.savedItems.DataItem data = mData;
        java.lang.Integer position = mPosition;
        com.solvano.android.util.BaseClickListener addCartListener = mAddCartListener;
        com.solvano.android.util.BaseClickListener productTileListener = mProductTileListener;
        com.solvano.android.util.BaseClickListener removeItemListener = mRemoveItemListener;

        // 0x21 is data (0x1) or full rebind (0x20). Every text, price and visibility write depends
        // only on this mask.
        long dirtyFlagsAnd0x21l = dirtyFlags & 0x21L;
        com.solvano.android.model.savedItems.Product dataProduct = null;
        java.lang.Double dataCDiscount = null;
        java.lang.Double dataProductCSaleprice = null;
        java.lang.Double dataProductCDiscount = null;
        com.solvano.android.model.savedItems.ProductDetailsLink dataProductProductDetailsLink = null;
        java.lang.String dataProductBrand = null;
        boolean dataCDiscountNe0 = false;
        boolean dataProductCListpriceNe0 = false;
        java.lang.Double dataProductCListprice = null;
        boolean dataProductCDiscountEq0 = false;
        java.lang.String stringFormatTxtDiscount0 = null;
        int txtDiscountVisibility = 0;
        java.lang.String dataProductDetailsLinkTitle = null;
        int txtListPriceStrikeVisibility = 0;
        int txtSavedProductPriceVisibility = 0;
        int consLayoutOfferVisibility = 0;



        if (dirtyFlagsAnd0x21l != 0) {



                // A null item or product leaves every derived value null, and the checks below
                // treat null as zero.
                if (data != null) {
                    // read data.product
                    dataProduct = data.getProduct();
                    // read data.productDetailsLink
                    dataProductProductDetailsLink = data.getProductDetailsLink();
                }
                if (dataProduct != null) {
                    // read data.product.brand
                    dataProductBrand = dataProduct.getBrand();
                    // read data.product.CDiscount
                    dataCDiscount = dataProduct.getCDiscount();
                    // read data.product.CSaleprice
                    dataProductCSaleprice = dataProduct.getCSaleprice();
                    // read data.product.CListprice
                    dataProductCListprice = dataProduct.getCListprice();
                    // read data.product.CDiscount
                    dataProductCDiscount = dataProduct.getCDiscount();
                }
                if (dataProductProductDetailsLink != null) {
                    // read data.productDetailsLink.title
                    dataProductDetailsLinkTitle = dataProductProductDetailsLink.getTitle();
                }


                // safeUnbox turns a null Double into 0, so a missing discount or list price counts
                // as zero. Example: CDiscount 15.0 gives Ne0 true and Eq0 false, while CDiscount
                // null gives Ne0 false and Eq0 true.
                dataCDiscountNe0 = androidx.databinding.ViewDataBinding.safeUnbox(dataCDiscount) != 0D;
                dataProductCListpriceNe0 = androidx.databinding.ViewDataBinding.safeUnbox(dataProductCListprice) != 0D;
                dataProductCDiscountEq0 = androidx.databinding.ViewDataBinding.safeUnbox(dataProductCDiscount) == 0D;
            if((dirtyFlagsAnd0x21l != 0)) {
                // These bits exist only in the local copy and record which branch of each
                // conditional applies. 0x2000 is the one read later, to decide whether the badge
                // text must be built.
                if(dataCDiscountNe0) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if(((dirtyFlags & 0x21L) != 0)) {
                // A list price of 0 or null hides the struck-through price with GONE, so it also
                // gives up its space.
                if(dataProductCListpriceNe0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if(((dirtyFlags & 0x21L) != 0)) {
                // The discount decides which price block shows. With CDiscount 0 or null,
                // txtSavedProductPrice is VISIBLE and consLayoutOffer is GONE; with CDiscount 20
                // they swap. txtDiscount uses INVISIBLE instead, so it keeps its space.
                if(dataProductCDiscountEq0) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.product.CDiscount != 0D ? View.VISIBLE : View.INVISIBLE
                txtDiscountVisibility = ((dataCDiscountNe0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read data.product.CListprice != 0D ? View.VISIBLE : View.GONE
                txtListPriceStrikeVisibility = ((dataProductCListpriceNe0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.product.CDiscount == 0D ? View.VISIBLE : View.GONE
                txtSavedProductPriceVisibility = ((dataProductCDiscountEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.product.CDiscount == 0D ? View.GONE : View.VISIBLE
                consLayoutOfferVisibility = ((dataProductCDiscountEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: CDiscount 15.7 gives intValue 15 and the text "(15% off)". The null check only
        // guards intValue, because the 0x2000 bit is set only for a non-zero discount.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read "(" + (int) data.product.CDiscount + "% off)"
            stringFormatTxtDiscount0 = "(" + (dataCDiscount != null ? dataCDiscount.intValue() : 0) + "% off)";
        }

        long dirtyFlagsAnd0x21l1 = dirtyFlags & 0x21L;
        if (dirtyFlagsAnd0x21l1 != 0) {
            // read data.product.CDiscount != 0D ? "(" + ... + "% off)" : ""
            if (!dataCDiscountNe0) {
                stringFormatTxtDiscount0 = "";
            }
        }
        else {
            // Without the data or full-rebind bits this string is never applied, so null here has
            // no visible effect.
            stringFormatTxtDiscount0 = null;
        }
        // The three click listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAddCart.setOnClickListener(mCallback24);
            this.ivDeleteItem.setOnClickListener(mCallback25);
            this.ivHomepage6.setOnClickListener(mCallback23);
        }
        if (dirtyFlagsAnd0x21l1 != 0) {

            this.consLayoutOffer.setVisibility(consLayoutOfferVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscount, stringFormatTxtDiscount0);
            this.txtDiscount.setVisibility(txtDiscountVisibility);
            // Sale and list prices are passed as possibly null Doubles to the setPrice adapter.
            com.solvano.android.util.BindingAdapterKt.setPrice(this.txtDiscountSalesPrice, dataProductCSaleprice);
            com.solvano.android.util.BindingAdapterKt.setPrice(this.txtListPriceStrike, dataProductCListprice);
            this.txtListPriceStrike.setVisibility(txtListPriceStrikeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSavedBrandName, dataProductBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSavedProductName, dataProductDetailsLinkTitle);
            this.txtSavedProductPrice.setVisibility(txtSavedProductPriceVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at tap time, so a tap reports the item and position set most recently. A
        // null listener for the tapped control makes the tap a no-op.
        switch(sourceId) {
            // Source 1 is the product image (mCallback23) and calls the product-tile listener.
            case 1: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // productTileListener
                com.solvano.android.util.BaseClickListener productTileListener = mProductTileListener;
                // productTileListener != null
                boolean listenerJavaLangObjectNull = false;
                // data
                com.solvano.android.model.savedItems.DataItem data = mData;



                listenerJavaLangObjectNull = (productTileListener) != (null);
                if (listenerJavaLangObjectNull) {




                    productTileListener.onClickItem(data, position);
                }
                break;
            }
            // Source 2 is the add-cart button (mCallback24) and calls the add-cart listener.
            case 2: {
                // localize variables for thread safety
                // addCartListener
                com.solvano.android.util.BaseClickListener addCartListener = mAddCartListener;
                // position
                java.lang.Integer position = mPosition;
                // addCartListener != null
                boolean listenerJavaLangObjectNull = false;
                // data
                com.solvano.android.model.savedItems.DataItem data = mData;



                listenerJavaLangObjectNull = (addCartListener) != (null);
                if (listenerJavaLangObjectNull) {




                    addCartListener.onClickItem(data, position);
                }
                break;
            }
            // Source 3 is the delete icon (mCallback25) and calls the remove listener.
            case 3: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // removeItemListener
                com.solvano.android.util.BaseClickListener removeItemListener = mRemoveItemListener;
                // removeItemListener != null
                boolean listenerJavaLangObjectNull = false;
                // data
                com.solvano.android.model.savedItems.DataItem data = mData;



                listenerJavaLangObjectNull = (removeItemListener) != (null);
                if (listenerJavaLangObjectNull) {




                    removeItemListener.onClickItem(data, position);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this layout observes no fields, matching the local field count of
        // 0 passed to the parent.
        return false;
    }
}
