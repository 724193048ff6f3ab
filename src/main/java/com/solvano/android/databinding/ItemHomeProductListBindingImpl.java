/*
 * Fills a product list item from a product record and forwards clicks on the whole item to a
 * listener. Setters record which variable changed as a bit in mDirtyFlags and request a rebind.
 * When executeBindings finds the data or invalidateAll bit set, it reads every product field once,
 * derives price strings, a discount label and visibility states, then writes them all to the
 * views. Listener and position affect no view and are read only on click. The constructor ends
 * with invalidateAll, so the first pass attaches the click listener and fills every view.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvano.android.R;

public class ItemHomeProductListBindingImpl extends ItemHomeProductListBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views referenced only by id get slots 13 to 17; slots 0 to 12 hold the expression-bound
        // views, with 0 the root and 12 the button.
        sViewsWithIds.put(R.id.cardImage, 13);
        sViewsWithIds.put(R.id.clSaveForLater, 14);
        sViewsWithIds.put(R.id.ivFav, 15);
        sViewsWithIds.put(R.id.txtSaveForLater, 16);
        sViewsWithIds.put(R.id.ivFav2, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView12;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemHomeProductListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has eighteen slots, one for each index from 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemHomeProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // mapBindings has already located the expression-bound views, and their tags are reset to
        // null here.
        this.consLayoutOffer.setTag(null);
        this.ivProduct.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.spnQuantity.setTag(null);
        this.txtBrandName.setTag(null);
        this.txtDiscount.setTag(null);
        this.txtDiscountSalesPrice.setTag(null);
        this.txtListPriceStrike.setTag(null);
        this.txtNewIn.setTag(null);
        this.txtProductName.setTag(null);
        this.txtPromoOffer.setTag(null);
        this.txtSalesPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        // Bit 0x8 lies in both masks 0xa and 0x8, so the first pass fills all views and sets the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, because 0x8 alone runs every branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while any variable or invalidateAll bit is waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those in ItemHomeCommunityBindingImpl: 22 for listener, 11 for data and 25
        // for position. Unknown ids return false, and wrong value types throw ClassCastException.
        if (22 == variableId) {
            setListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.HitsItem) variable);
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
    public void setListener(@Nullable com.solvano.android.util.BaseClickListener Listener) {
        mListener = Listener;
        synchronized(this) {
            // Bit 0x1 lies outside masks 0xa and 0x8, so a new listener updates no view; clicks
            // read mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.solvano.android.model.HitsItem Data) {
        mData = Data;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xa, so the next pass recomputes and rewrites every
            // data-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        mPosition = Position;
        synchronized(this) {
            // Bit 0x4 lies outside both masks; the position is read only on click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that races with this pass sets
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvano.android.util.BaseClickListener listener = mListener;
        com.solvano.android.model.HitsItem data = mData;
        java.lang.Integer position = mPosition;
        java.lang.Double dataCSaleprice = null;
        java.lang.Boolean dataCIsNew = null;
        java.lang.String dataProductName = null;
        java.lang.String dataCBrand = null;
        java.lang.Double dataCListprice = null;
        java.lang.Double dataDiscount = null;
        com.solvano.android.model.Image dataImage = null;
        java.lang.String dataCVmmProductType = null;
        java.lang.Double dataDiscountBoxed = null;
        java.lang.String dataCSalepriceToString = null;
        java.lang.String dataCListpriceToString = null;
        java.lang.String dataImageDisBaseLink = null;
        boolean dataCIsNewBooleanValue = false;
        double dataDiscountUnboxed = 0;
        double dataDiscountBoxedUnboxed = 0;
        boolean dataCVmmProductTypeFMCG = false;
        int dataDiscountBoxedIntValue = 0;
        boolean dataDiscountNotZero = false;
        boolean dataDiscountBoxedZero = false;
        java.lang.String androidStringRsSymbolToStringTvDataCSaleprice = null;
        java.lang.String androidStringRsSymbolToStringTvDataCListprice = null;
        java.lang.String dataCDiscountJavaLangStringOff = null;
        int txtNewInAndroidViewVisibilityVisibleViewGONE = 0;
        int mboundView12AndroidViewVisibilityVisibleViewGONE = 0;
        int txtPromoOfferAndroidViewVisibilityVisibleViewGONE = 0;
        int consLayoutOfferAndroidViewVisibilityVisibleViewGONE = 0;
        int txtSalesPriceAndroidViewVisibilityVisibleViewGONE = 0;

        // Everything in this block depends only on data, so it runs when data changed (0x2) or
        // everything was invalidated (0x8); 0xa is the union of the two.
        if ((dirtyFlags & 0xaL) != 0) {



                // With null data every read is skipped and the locals keep their defaults. Names,
                // brand and image link stay null, both price texts become the prefix literal
                // followed by null, and the discount label reads (0% off). Visibility follows the
                // not-new, non-FMCG, no-discount case.
                if (data != null) {
                    // read data.cSaleprice
                    dataCSaleprice = data.getCSaleprice();
                    // read data.cIsNew
                    dataCIsNew = data.getCIsNew();
                    // read data.productName
                    dataProductName = data.getProductName();
                    // read data.cBrand
                    dataCBrand = data.getCBrand();
                    // read data.cListprice
                    dataCListprice = data.getCListprice();
                    // read data.cDiscount
                    dataDiscount = data.getCDiscount();
                    // read data.image
                    dataImage = data.getImage();
                    // read data.cVmmProductType
                    dataCVmmProductType = data.getCVmmProductType();
                    // read data.cDiscount
                    dataDiscountBoxed = data.getCDiscount();
                }


                // read (data.cSaleprice).toString()
                if (dataCSaleprice != null) {
                    // Double.toString turns 499 into 499.0, so the sale price text becomes the
                    // prefix literal followed by 499.0.
                    dataCSalepriceToString = dataCSaleprice.toString();
                }
                // read data.cIsNew
                dataCIsNewBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(dataCIsNew);
                // read data.cDiscount
                dataDiscountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataDiscount);
                // read data.cDiscount
                dataDiscountBoxedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataDiscountBoxed);
            if((dirtyFlags & 0xaL) != 0) {
                if(dataCIsNewBooleanValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read (data.cListprice).toString()
                if (dataCListprice != null) {
                    // The list price is formatted the same way, for txtListPriceStrike.
                    dataCListpriceToString = dataCListprice.toString();
                }

                // read data.image.disBaseLink
                if (dataImage != null) {
                    // A null image leaves the link null, and the null link is still passed to
                    // loadImage.
                    dataImageDisBaseLink = dataImage.getDisBaseLink();
                }
                // read data.cVmmProductType.equals("FMCG")
                if (dataCVmmProductType != null) {
                    // The match is exact and case-sensitive; a null product type counts as not
                    // FMCG, which hides the button and spinner.
                    dataCVmmProductTypeFMCG = dataCVmmProductType.equals("FMCG");
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataCVmmProductTypeFMCG) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read data.cDiscount.intValue()
                if (dataDiscountBoxed != null) {
                    // intValue truncates toward zero, so a discount of 12.7 gives 12 and the label
                    // reads (12% off); safeUnbox has already turned a null cDiscount or cIsNew
                    // into 0 or false.
                    dataDiscountBoxedIntValue = dataDiscountBoxed.intValue();
                }
                // read ("\u20b9 ") + (data.cSaleprice).toString()
                androidStringRsSymbolToStringTvDataCSaleprice = ("\u20b9 ") + (dataCSalepriceToString);
                // read data.cIsNew ? View.VISIBLE : View.GONE
                txtNewInAndroidViewVisibilityVisibleViewGONE = ((dataCIsNewBooleanValue) ? (View.VISIBLE) : (View.GONE));
                // read !(0 == data.cDiscount)
                dataDiscountNotZero = !(0 == dataDiscountUnboxed);
                // read 0 == data.cDiscount
                dataDiscountBoxedZero = 0 == dataDiscountBoxedUnboxed;
                // read ("\u20b9 ") + (data.cListprice).toString()
                androidStringRsSymbolToStringTvDataCListprice = ("\u20b9 ") + (dataCListpriceToString);
                // read data.cVmmProductType.equals("FMCG") ? View.VISIBLE : View.GONE
                mboundView12AndroidViewVisibilityVisibleViewGONE = ((dataCVmmProductTypeFMCG) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataDiscountNotZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataDiscountBoxedZero) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                // read !(0 == data.cDiscount) ? View.VISIBLE : View.GONE
                txtPromoOfferAndroidViewVisibilityVisibleViewGONE = ((dataDiscountNotZero) ? (View.VISIBLE) : (View.GONE));
                // read (0 == data.cDiscount) ? View.GONE : View.VISIBLE
                consLayoutOfferAndroidViewVisibilityVisibleViewGONE = ((dataDiscountBoxedZero) ? (View.GONE) : (View.VISIBLE));
                // read (0 == data.cDiscount) ? View.VISIBLE : View.GONE
                txtSalesPriceAndroidViewVisibilityVisibleViewGONE = ((dataDiscountBoxedZero) ? (View.VISIBLE) : (View.GONE));
                // read ("(" + data.cDiscount.intValue()) + ("% off)")
                dataCDiscountJavaLangStringOff = ("(" + dataDiscountBoxedIntValue) + ("% off)");
        }
        // With cDiscount 12.7, consLayoutOffer and txtPromoOffer are VISIBLE and txtSalesPrice is
        // GONE; with 0 or null the three swap.
        if ((dirtyFlags & 0xaL) != 0) {

            // Only an exact zero hides the offer layout, so a discount of 0.4 still shows it while
            // its label reads (0% off).
            this.consLayoutOffer.setVisibility(consLayoutOfferAndroidViewVisibilityVisibleViewGONE);
            com.solvano.android.util.BindingAdapterKt.loadImage(this.ivProduct, dataImageDisBaseLink);
            // The button and spinner share one visibility value and are shown only for FMCG
            // products.
            this.mboundView12.setVisibility(mboundView12AndroidViewVisibilityVisibleViewGONE);
            this.spnQuantity.setVisibility(mboundView12AndroidViewVisibilityVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBrandName, dataCBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscount, dataCDiscountJavaLangStringOff);
            // This view gets the same sale price text as txtSalesPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscountSalesPrice, androidStringRsSymbolToStringTvDataCSaleprice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtListPriceStrike, androidStringRsSymbolToStringTvDataCListprice);
            this.txtNewIn.setVisibility(txtNewInAndroidViewVisibilityVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductName, dataProductName);
            this.txtPromoOffer.setVisibility(txtPromoOfferAndroidViewVisibilityVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSalesPrice, androidStringRsSymbolToStringTvDataCSaleprice);
            // This view is visible only with a zero or null discount, the opposite of
            // consLayoutOffer.
            this.txtSalesPrice.setVisibility(txtSalesPriceAndroidViewVisibilityVisibleViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object never changes, so it is attached only on invalidateAll.
            this.mboundView0.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.solvano.android.util.BaseClickListener listener = mListener;
        // data
        com.solvano.android.model.HitsItem data = mData;


        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The fields are read at click time. With no listener a click does nothing, and data and
        // position are passed on even when null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onClickItem((data), position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no field change is ever handled here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): data
        flag 2 (0x4L): position
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
