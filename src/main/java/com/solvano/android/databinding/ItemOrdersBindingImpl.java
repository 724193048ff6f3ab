/*
 * Fills one order row from a ProductItems record: the product image, brand, name and prices, and
 * which price views are visible depending on the discount. It also routes three clicks to
 * listeners supplied by the caller. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. Listener and position setters never update views,
 * because _internalCallbackOnClick reads the current fields when the click happens.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvano.android.R;

public class ItemOrdersBindingImpl extends ItemOrdersBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // txtVariant and txtVariantValue have no bound expressions, so they are found by ID and
        // placed at slots 11 and 12 of the array that mapBindings fills. The constructor then
        // passes those slots to the superclass.
        sViewsWithIds.put(R.id.txtVariant, 11);
        sViewsWithIds.put(R.id.txtVariantValue, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Bit layout: 0x1 rating listener, 0x2 position, 0x4 add-cart listener, 0x8 product-tile
     * listener, 0x10 data, 0x20 full rebind. The initial -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover index 0 for the root plus the views at indexes 1 to 12 handed to
        // the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clearing the tags that mapBindings used to find these views stops them being matched
        // again. The root gets its own tag through setRootTag, so the binding can be looked up
        // from the view.
        this.appCompatImageView2.setTag(null);
        this.btnBuyAgain.setTag(null);
        this.consLayoutOffer.setTag(null);
        this.cvImageProduct.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBrandName.setTag(null);
        this.txtDiscountSalesPrice.setTag(null);
        this.txtListPriceStrike.setTag(null);
        this.txtProductName.setTag(null);
        this.txtRateProduct.setTag(null);
        this.txtSalesPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.solvano.android.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.solvano.android.generated.callback.OnClickListener(this, 3);
        // Comes last so that the first executeBindings sees every field assigned and binds all
        // views and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone passes both the 0x30 view check and
                // the 0x20 listener check in executeBindings.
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
        // Each known variable id goes to its typed setter, whose cast throws ClassCastException
        // for an object of the wrong type. Unknown ids return false, telling the caller that the
        // variable does not belong to this layout.
        if (28 == variableId) {
            setRatingListener((com.solvano.android.util.BaseClickListener) variable);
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
        else if (11 == variableId) {
            setData((com.solvano.android.model.orders.ProductItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatingListener(@Nullable com.solvano.android.util.BaseClickListener RatingListener) {
        this.mRatingListener = RatingListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
    public void setData(@Nullable com.solvano.android.model.orders.ProductItems Data) {
        this.mData = Data;
        synchronized(this) {
            // Only this bit, or a full rebind, leads to view updates. The listener and position
            // bits merely leave the binding pending.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double dataCListprice = null;
        com.solvano.android.model.orders.CCartproductimages dataCCartProductImages = null;
        java.lang.Double dataCSaleprice = null;
        java.lang.String httpsURL = null;
        java.lang.String dataBrand = null;
        java.lang.String dataProductName = null;
        com.solvano.android.util.BaseClickListener ratingListener = mRatingListener;
        java.lang.Integer position = mPosition;
        int discountVisible = 0;
        com.solvano.android.util.BaseClickListener addCartListener = mAddCartListener;
        java.lang.Double dataCDiscount = null;
        double cDiscount = 0.0;
        boolean hasDiscount = false;
        com.solvano.android.model.orders.ProductItems data = mData;
        boolean noDiscount = false;
        java.util.List<com.solvano.android.model.orders.LargeItem> largeItemlarge = null;
        int offerVisibility = 0;
        int salesPriceVisibility = 0;
        com.solvano.android.util.BaseClickListener productTileListener = mProductTileListener;
        com.solvano.android.model.orders.LargeItem firstLargeImage = null;

        // 0x30 means the data changed (0x10) or a full rebind was requested (0x20). Any other
        // combination skips every read of the record.
        if ((dirtyFlags & 0x30L) != 0) {



                // A null record leaves every value null, so the texts and prices are set to null
                // and the discount counts as zero.
                if (data != null) {
                    // read data.cListprice
                    dataCListprice = data.getC_listprice();
                    // read data.CCartProductImages
                    dataCCartProductImages = data.getCCartProductImages();
                    // read data.cSaleprice
                    dataCSaleprice = data.getC_saleprice();
                    // read data.brand
                    dataBrand = data.getBrand();
                    // read data.productName
                    dataProductName = data.getProductName();
                    // read data.cDiscount
                    dataCDiscount = data.getC_discount();
                }


                // read safeUnbox(data.cDiscount)
                cDiscount = androidx.databinding.ViewDataBinding.safeUnbox(dataCDiscount);
                // read data.cDiscount != 0.0
                hasDiscount = cDiscount != 0.0;
                // read !(data.cDiscount != 0.0)
                noDiscount = !hasDiscount;
            // safeUnbox has already turned a null discount into 0.0, so null counts as no
            // discount. For example, a discount of 5.0 gives hasDiscount true and noDiscount
            // false.
            if((dirtyFlags & 0x30L) != 0) {
                if(hasDiscount) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(noDiscount) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // The images object is null when the record is null or has no images, and then no
                // URL is read.
                if (dataCCartProductImages != null) {
                    // read data.CCartProductImages.large
                    largeItemlarge = dataCCartProductImages.getLarge();
                }



                // list price is struck through only when there is a discount
                discountVisible = ((hasDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // offer layout is shown only when there is a discount
                offerVisibility = ((noDiscount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // plain sales price is shown only when there is no discount
                salesPriceVisibility = ((noDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // getFromList returns null for an empty list, so a record with no large images
                // also leaves httpsURL null. Only the first image is ever used.
                if(largeItemlarge != null) {
                    // read data.CCartProductImages.large[0]
                    firstLargeImage = getFromList(largeItemlarge, 0);
                }

                if (firstLargeImage != null) {
                    // read data.CCartProductImages.large[0].httpsURL
                    httpsURL = firstLargeImage.getHttpsURL();
                }
        }

        // Worked case: with a discount of 5.0 the offer layout and the struck list price are
        // visible and txtSalesPrice is gone. With 0.0 or null the reverse holds. The sale price
        // text is written only into txtDiscountSalesPrice; for txtSalesPrice only the visibility
        // is set here.
        if ((dirtyFlags & 0x30L) != 0) {

            com.solvano.android.util.BindingAdapterKt.loadImage(this.appCompatImageView2, httpsURL);
            this.consLayoutOffer.setVisibility(offerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBrandName, dataBrand);
            com.solvano.android.util.BindingAdapterKt.setPrice(this.txtDiscountSalesPrice, dataCSaleprice);
            this.txtListPriceStrike.setVisibility(discountVisible);
            com.solvano.android.util.BindingAdapterKt.setPrice(this.txtListPriceStrike, dataCListprice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductName, dataProductName);
            this.txtSalesPrice.setVisibility(salesPriceVisibility);
        }
        // Click listeners are attached only on a full rebind. They never need re-attaching, since
        // the wrappers read the listener fields at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnBuyAgain.setOnClickListener(mCallback17);
            this.cvImageProduct.setOnClickListener(mCallback16);
            this.txtRateProduct.setOnClickListener(mCallback18);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current data, position and listener, so a click reports the values
        // set last even before any rebind. A null listener makes the click do nothing; null data
        // or position are passed on as they are.
        switch(sourceId) {
            case 1: {
                // data
                com.solvano.android.model.orders.ProductItems data = mData;
                // position
                java.lang.Integer position = mPosition;
                // productTileListener
                com.solvano.android.util.BaseClickListener productTileListener = mProductTileListener;
                // productTileListener != null
                boolean productTileListenerJavaLangObjectNull = false;



                productTileListenerJavaLangObjectNull = (productTileListener) != (null);
                if (productTileListenerJavaLangObjectNull) {


                    productTileListener.onClickItem(data, position);
                }
                break;
            }
            case 2: {
                // data
                com.solvano.android.model.orders.ProductItems data = mData;
                // addCartListener
                com.solvano.android.util.BaseClickListener addCartListener = mAddCartListener;
                // position
                java.lang.Integer position = mPosition;
                // addCartListener != null
                boolean addCartListenerJavaLangObjectNull = false;



                addCartListenerJavaLangObjectNull = (addCartListener) != (null);
                if (addCartListenerJavaLangObjectNull) {


                    addCartListener.onClickItem(data, position);
                }
                break;
            }
            case 3: {
                // data
                com.solvano.android.model.orders.ProductItems data = mData;
                // ratingListener != null
                boolean ratingListenerJavaLangObjectNull = false;
                // ratingListener
                com.solvano.android.util.BaseClickListener ratingListener = mRatingListener;
                // position
                java.lang.Integer position = mPosition;



                ratingListenerJavaLangObjectNull = (ratingListener) != (null);
                if (ratingListenerJavaLangObjectNull) {


                    ratingListener.onClickItem(data, position);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }
}
