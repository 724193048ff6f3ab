/*
 * Fills the product details views from a ProductDetailsData object and uses a bit mask to decide
 * whether a pass is needed. Setting the data or invalidating marks bits under a lock and requests
 * a rebind. Later, executeBindings copies and clears the mask, reads brand, name, prices and
 * discount, and writes texts and visibilities to the views. The discount controls the visual
 * state: a nonzero discount shows the sale price, the struck list price and a percentage label,
 * while a zero or null discount shows the plain list price instead. Bit 0x1 means the data
 * changed, and 0x2 means everything is stale.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public class IncludeProductDetailsBindingImpl extends IncludeProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 to 9 in the bindings
        // array. Slot 0 is the root, and slots 1 to 6 are the expression-bound text views, as the
        // casts below show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consLayoutViewPager, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
    }

    public IncludeProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a ten-slot array, one slot for each index
        // the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // can return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Clears the lookup tags on the expression-bound views once they are resolved; the id-only
        // views were found by id.
        this.consLayoutProductDetails.setTag(null);
        this.txtBrandName.setTag(null);
        this.txtDiscount.setTag(null);
        this.txtDiscountSalesPrice.setTag(null);
        this.txtListPrice.setTag(null);
        this.txtListPriceStrike.setTag(null);
        this.txtProductName.setTag(null);
        // Tags the root so a later lookup from that view returns this binding.
        setRootTag(root);
        // Schedules the first full pass, so views are written even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it. 0x2 alone is enough, because
                // executeBindings tests the mask against 0x3.
                mDirtyFlags = 0x2L;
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
        // Any id other than 26 returns false, so a caller can tell that this layout lacks that
        // variable.
        boolean variableSet = true;
        // 26 is the binding id of productDetailsData
        if (26 == variableId) {
            setProductDetailsData((com.solvano.android.model.pdp.ProductDetailsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then sets 0x1 under the lock, notifies listeners of property 26 and
     * requests a rebind. The views change on a later pass, not inside this call.
     */
    public void setProductDetailsData(@Nullable com.solvano.android.model.pdp.ProductDetailsData ProductDetailsData) {
        this.mProductDetailsData = ProductDetailsData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask together under the lock, so a set that arrives during this
        // pass marks fresh bits and gets its own rebind instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double productDetailsDataCDiscount2 = null;
        java.lang.String productDetailsDataBrand = null;
        java.lang.String productDetailsDataCDiscountTxt = null;
        java.lang.String productDetailsDataName = null;
        java.lang.Double productDetailsDataCDiscount1 = null;
        // Stays 0 when the discount is null, which gives the label (0% off).
        int productDetailsDataCDiscountInt = 0;
        java.lang.Double productDetailsDataCSaleprice = null;
        com.solvano.android.model.pdp.ProductDetailsData productDetailsData = mProductDetailsData;
        java.lang.Double productDetailsDataCListprice = null;
        int productDetailsDataCDiscountInt0VISIBLEViewGONE = 0;
        int productDetailsDataCDiscountIntInt1VISIBLEViewGONE = 0;
        int productDetailsDataCDiscountIntInt1GONEViewVISIBLE = 0;

        // With null data the getters are skipped and safeUnbox turns the null discount into 0, so
        // the views fall into the no-discount state with null texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (productDetailsData != null) {
                    // read productDetailsData.cDiscount
                    productDetailsDataCDiscount2 = productDetailsData.getCDiscount();
                    // read productDetailsData.name
                    productDetailsDataName = productDetailsData.getName();
                    // read productDetailsData.cDiscount
                    productDetailsDataCDiscount1 = productDetailsData.getCDiscount();
                    // read productDetailsData.cSaleprice
                    productDetailsDataCSaleprice = productDetailsData.getCSaleprice();
                    // read productDetailsData.cListprice
                    productDetailsDataCListprice = productDetailsData.getCListprice();
                    // read productDetailsData.brand
                    productDetailsDataBrand = productDetailsData.getBrand();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(productDetailsData.cDiscount)
                double productDetailsDataCDiscountUnbox2 = androidx.databinding.ViewDataBinding.safeUnbox(productDetailsDataCDiscount2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(productDetailsData.cDiscount)
                double productDetailsDataCDiscountUnbox1 = androidx.databinding.ViewDataBinding.safeUnbox(productDetailsDataCDiscount1);
                // read productDetailsData.cDiscount.intValue()
                productDetailsDataCDiscountInt = productDetailsDataCDiscount1 != null ? productDetailsDataCDiscount1.intValue() : 0;

                // read ((androidx.databinding.ViewDataBinding.safeUnbox(productDetailsData.cDiscount)) == (0))
                boolean productDetailsDataCDiscountIntInt1 = (productDetailsDataCDiscountUnbox2) == (0);
            // Records the branch in extra bits: 0x8 when the discount is zero, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(productDetailsDataCDiscountIntInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read ((androidx.databinding.ViewDataBinding.safeUnbox(productDetailsData.cDiscount)) == (0))
                boolean productDetailsDataCDiscount1Int1 = (productDetailsDataCDiscountUnbox1) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                        // Same zero test on the second read of the discount: 0x20 for zero, 0x10
                        // otherwise.
                        dirtyFlags |= productDetailsDataCDiscount1Int1 ? 0x20L : 0x10L;
            }

                // read ((0) != (androidx.databinding.ViewDataBinding.safeUnbox(productDetailsData.cDiscount)))
                boolean productDetailsDataCDiscountInt0 = (0) != (productDetailsDataCDiscountUnbox1);
            if((dirtyFlags & 0x3L) != 0) {
                // 0x80 when the discount is nonzero, 0x40 when it is zero.
                if(productDetailsDataCDiscountInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read ((0) != (androidx.databinding.ViewDataBinding.safeUnbox(productDetailsData.cDiscount))) ? (View.VISIBLE) : (View.GONE)
                productDetailsDataCDiscountInt0VISIBLEViewGONE = productDetailsDataCDiscountInt0 ? View.VISIBLE : View.GONE;

                // read (((androidx.databinding.ViewDataBinding.safeUnbox(productDetailsData.cDiscount)) == (0)) ? (View.VISIBLE) : (View.GONE))
                productDetailsDataCDiscountIntInt1VISIBLEViewGONE = productDetailsDataCDiscountIntInt1 ? (View.VISIBLE) : (View.GONE);
                // read (((androidx.databinding.ViewDataBinding.safeUnbox(productDetailsData.cDiscount)) == (0)) ? (View.GONE) : (View.VISIBLE))
                productDetailsDataCDiscountIntInt1GONEViewVISIBLE = productDetailsDataCDiscount1Int1 ? (View.GONE) : (View.VISIBLE);

                // read (("(") + (productDetailsDataCDiscountInt))
                java.lang.String productDetailsDataCDiscountIntOpen = ("(") + (productDetailsDataCDiscountInt);
                // read (("(") + (productDetailsDataCDiscountInt)) + ("% off)")
                productDetailsDataCDiscountTxt = (productDetailsDataCDiscountIntOpen) + ("% off)");
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBrandName, productDetailsDataBrand);
            // The label uses the truncated integer part, so a discount of 15.6 becomes (15% off).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscount, productDetailsDataCDiscountTxt);
            // GONE only when the discount is exactly 0 or null, so a discount of 0.4 is still
            // shown and reads (0% off).
            this.txtDiscount.setVisibility(productDetailsDataCDiscountIntInt1GONEViewVISIBLE);
            // setPrice receives the boxed Double, which is null whenever the data object is null.
            com.solvano.android.util.BindingAdapterKt.setPrice(this.txtDiscountSalesPrice, productDetailsDataCSaleprice);
            // The sale price and the struck list price share one visibility: both are VISIBLE for
            // a nonzero discount such as 15.6, and both are GONE for 0.
            this.txtDiscountSalesPrice.setVisibility(productDetailsDataCDiscountInt0VISIBLEViewGONE);
            // The plain list price takes the opposite visibility; this pass sets no text on it.
            this.txtListPrice.setVisibility(productDetailsDataCDiscountIntInt1VISIBLEViewGONE);
            com.solvano.android.util.BindingAdapterKt.setPrice(this.txtListPriceStrike, productDetailsDataCListprice);
            this.txtListPriceStrike.setVisibility(productDetailsDataCDiscountInt0VISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductName, productDetailsDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
