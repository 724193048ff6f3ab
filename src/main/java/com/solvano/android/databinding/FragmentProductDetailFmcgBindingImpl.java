/*
 * Binds the product detail screen layout to four variables and to seven included sub-layout
 * bindings. The four variables are product data, two compare items and a view model. The static
 * tables map each layout slot to an index in a bindings array, which the private constructor
 * unpacks into the base class fields before it tags views and calls invalidateAll. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind; executeBindings later
 * copies and clears those bits, pushes only the affected values to views and includes, then runs
 * each include. mDirtyFlags is only read or written under the instance lock.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.MPDataItem;
import com.solvano.android.model.pdp.ProductDetailsData;
import com.solvano.android.viewmodel.ProductDetailViewModel;

public class FragmentProductDetailFmcgBindingImpl extends FragmentProductDetailFmcgBinding {

    /**
     * Lists which included layouts sit inside which parent slot; mapBindings reads this table when
     * it locates the views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 45 is the total number of binding slots: the highest index used below is 44, and the
        // same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // Slot 3 holds six included layouts, placed at binding indices 9, 10, 11, 12, 14 and 15 in
        // the same order as their layout names, so bindings[9] is the product details include and
        // bindings[15] the delivery info include.
        sIncludes.setIncludes(3, new String[] {"include_product_details", "include_rating", "include_returns", "include_share_save", "include_pdp_ratings", "include_delivery_info"}, new int[] {9, 10, 11, 12, 14, 15}, new int[] {R.layout.include_product_details, R.layout.include_rating, R.layout.include_returns, R.layout.include_share_save, R.layout.include_pdp_ratings, R.layout.include_delivery_info});
        // Slot 7 holds the compare include, which lands at binding index 13.
        sIncludes.setIncludes(7, new String[] {"item_compare_fmcg"}, new int[] {13}, new int[] {R.layout.item_compare_fmcg});
        // Maps view ids that have no binding expression to their slot in the bindings array, so
        // the constructor can fetch them by index; for example, R.id.toolbar is read back as
        // bindings[16].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.txtCartCount, 17);
        sViewsWithIds.put(R.id.tvCart, 18);
        sViewsWithIds.put(R.id.tvFavorite, 19);
        sViewsWithIds.put(R.id.tvSearch, 20);
        sViewsWithIds.put(R.id.nsv_scroll, 21);
        sViewsWithIds.put(R.id.consLayoutPromoOfferFMCG, 22);
        sViewsWithIds.put(R.id.txtPromoTitleFMCG, 23);
        sViewsWithIds.put(R.id.txtPromoOfferFMCG, 24);
        sViewsWithIds.put(R.id.clPromoClickHereSamePromotion, 25);
        sViewsWithIds.put(R.id.txtClickHerePromoOffer, 26);
        sViewsWithIds.put(R.id.txtClickHerePromoOfferTitle, 27);
        sViewsWithIds.put(R.id.clPromoClickHereFreeProduct, 28);
        sViewsWithIds.put(R.id.txtClickHereFreeTShirt, 29);
        sViewsWithIds.put(R.id.txtClickHereFreeTShirtTitle, 30);
        sViewsWithIds.put(R.id.consLayoutVariantsFMCG, 31);
        sViewsWithIds.put(R.id.txtVariantsTitle, 32);
        sViewsWithIds.put(R.id.consLayoutIngredients, 33);
        sViewsWithIds.put(R.id.txtIngredientsTitle, 34);
        sViewsWithIds.put(R.id.consLayoutSpecificationChild, 35);
        sViewsWithIds.put(R.id.txtSeeMoreSpecGMandFMCG, 36);
        sViewsWithIds.put(R.id.txtCompareTitle, 37);
        sViewsWithIds.put(R.id.consLayoutFrequent, 38);
        sViewsWithIds.put(R.id.txtPairItWithTitle, 39);
        sViewsWithIds.put(R.id.etFocus, 40);
        sViewsWithIds.put(R.id.progressBar, 41);
        sViewsWithIds.put(R.id.consLayoutAddToCart, 42);
        sViewsWithIds.put(R.id.btnAddToCart, 43);
        sViewsWithIds.put(R.id.btnAddToCartDisabled, 44);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Locates every view and include under root into a 45-entry array, then hands that array to
     * the private constructor.
     */
    public FragmentProductDetailFmcgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the type of the view found at that index in the array from
     * mapBindings, or it throws ClassCastException.
     */
    private FragmentProductDetailFmcgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed local fields, one per included binding, matching the case
        // labels 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[43]
            , (androidx.appcompat.widget.AppCompatButton) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[40]
            , (com.solvano.android.databinding.ItemCompareFmcgBinding) bindings[13]
            , (com.solvano.android.databinding.IncludeDeliveryInfoBinding) bindings[15]
            , (com.solvano.android.databinding.IncludePdpRatingsBinding) bindings[14]
            , (com.solvano.android.databinding.IncludeProductDetailsBinding) bindings[9]
            , (com.solvano.android.databinding.IncludeRatingBinding) bindings[10]
            , (com.solvano.android.databinding.IncludeReturnsBinding) bindings[11]
            , (com.solvano.android.databinding.IncludeShareSaveBinding) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.ProgressBar) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            );
        // Views that carry expressions or includes have their lookup tag cleared once they are
        // located.
        this.consLayoutCompare.setTag(null);
        this.consLayoutMain.setTag(null);
        // Registers each include as a child of this binding, so its rebind requests are handled
        // through this one.
        setContainedBinding(this.includeCompareFMCG);
        setContainedBinding(this.includeDeliveryInfo);
        setContainedBinding(this.includePDPRating);
        setContainedBinding(this.includeProductDetails);
        setContainedBinding(this.includeRatings);
        setContainedBinding(this.includeReturns);
        setContainedBinding(this.includeShareSave);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFrequent.setTag(null);
        this.rvSpecificationGM.setTag(null);
        this.rvSpecificationGM2.setTag(null);
        this.rvVariants.setTag(null);
        this.txtToolbarBrandName.setTag(null);
        this.txtToolbarProductName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every variable even while
        // all four are still null.
        invalidateAll();
    }

    /**
     * Assigns only the 0x800 bit, which every mask in executeBindings contains (0x880, 0xc00,
     * 0xa00, 0x900), so all four branches run. Assignment rather than OR drops the include bits
     * 0x1 to 0x40, since each include is invalidated directly below.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        includeProductDetails.invalidateAll();
        includeRatings.invalidateAll();
        includeReturns.invalidateAll();
        includeShareSave.invalidateAll();
        includeCompareFMCG.invalidateAll();
        includePDPRating.invalidateAll();
        includeDeliveryInfo.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Checks its own flags first under the lock, then asks each include in turn; the first one
     * with queued work ends the search with true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProductDetails.hasPendingBindings()) {
            return true;
        }
        if (includeRatings.hasPendingBindings()) {
            return true;
        }
        if (includeReturns.hasPendingBindings()) {
            return true;
        }
        if (includeShareSave.hasPendingBindings()) {
            return true;
        }
        if (includeCompareFMCG.hasPendingBindings()) {
            return true;
        }
        if (includePDPRating.hasPendingBindings()) {
            return true;
        }
        if (includeDeliveryInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its numeric id to the typed setter; each id equals the one that setter
     * passes to notifyPropertyChanged (26 product data, 10 compare2, 9 compare1, 35 view model).
     * An unknown id returns false and changes nothing, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setProductDetailsData((com.solvano.android.model.pdp.ProductDetailsData) variable);
        }
        else if (10 == variableId) {
            setCompare2((com.solvano.android.model.MPDataItem) variable);
        }
        else if (9 == variableId) {
            setCompare1((com.solvano.android.model.MPDataItem) variable);
        }
        else if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings then leaves brand and name null and passes null to the
     * product details include. Bit 0x80 is matched only by the 0x880 mask.
     */
    @Override
    public void setProductDetailsData(@Nullable ProductDetailsData ProductDetailsData) {
        this.mProductDetailsData = ProductDetailsData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding hear about variable 26 before the rebind is queued.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is matched only by the 0x900 mask, so only the compare include's second item is
     * refreshed.
     */
    @Override
    public void setCompare2(@Nullable MPDataItem Compare2) {
        this.mCompare2 = Compare2;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is matched only by the 0xa00 mask, refreshing just the compare include's first
     * item.
     */
    @Override
    public void setCompare1(@Nullable MPDataItem Compare1) {
        this.mCompare1 = Compare1;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is matched only by the 0xc00 mask, so a new view model swaps all four RecyclerView
     * adapters at once.
     */
    @Override
    public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Passes the same owner to every include, so all seven observe data under one lifecycle with
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProductDetails.setLifecycleOwner(lifecycleOwner);
        includeRatings.setLifecycleOwner(lifecycleOwner);
        includeReturns.setLifecycleOwner(lifecycleOwner);
        includeShareSave.setLifecycleOwner(lifecycleOwner);
        includeCompareFMCG.setLifecycleOwner(lifecycleOwner);
        includePDPRating.setLifecycleOwner(lifecycleOwner);
        includeDeliveryInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from observed local field 0 to 6 to the handler for the include paired with
     * that index; for example, 0 is includePDPRating and 6 is includeDeliveryInfo. A true result
     * tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePDPRating((com.solvano.android.databinding.IncludePdpRatingsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeRatings((com.solvano.android.databinding.IncludeRatingBinding) object, fieldId);
            case 2 :
                return onChangeIncludeCompareFMCG((com.solvano.android.databinding.ItemCompareFmcgBinding) object, fieldId);
            case 3 :
                return onChangeIncludeProductDetails((com.solvano.android.databinding.IncludeProductDetailsBinding) object, fieldId);
            case 4 :
                return onChangeIncludeShareSave((com.solvano.android.databinding.IncludeShareSaveBinding) object, fieldId);
            case 5 :
                return onChangeIncludeReturns((com.solvano.android.databinding.IncludeReturnsBinding) object, fieldId);
            case 6 :
                return onChangeIncludeDeliveryInfo((com.solvano.android.databinding.IncludeDeliveryInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this include dirty, with bit 0x1; other property ids return false and
     * request nothing. The six handlers below follow the same pattern with bits 0x2 to 0x40, which
     * no mask in executeBindings tests; they only make mDirtyFlags non-zero, so a pass runs and
     * the includes execute.
     */
    private boolean onChangeIncludePDPRating(IncludePdpRatingsBinding IncludePDPRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRatings(IncludeRatingBinding IncludeRatings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCompareFMCG(ItemCompareFmcgBinding IncludeCompareFMCG, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProductDetails(IncludeProductDetailsBinding IncludeProductDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeShareSave(IncludeShareSaveBinding IncludeShareSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeReturns(IncludeReturnsBinding IncludeReturns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDeliveryInfo(IncludeDeliveryInfoBinding IncludeDeliveryInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step, so a setter called during this pass sets a
     * fresh bit and causes another pass instead of being lost. The four variables are then read
     * into locals once, so every view in this pass sees the same values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvano.android.model.pdp.ProductDetailsData productDetailsData = mProductDetailsData;
        com.solvano.android.model.MPDataItem compare2 = mCompare2;
        com.solvano.android.model.MPDataItem compare1 = mCompare1;
        com.solvano.android.viewmodel.ProductDetailViewModel viewModel = mViewModel;
        java.lang.String productDetailsDataName = null;
        java.lang.String productDetailsDataBrand = null;
        com.solvano.android.view.pdp.adapter.SpecificationAdapterFMCG viewModelSpecificationAdapterFMCG = null;
        com.solvano.android.view.pdp.adapter.SpecificationAdapterFMCG viewModelSpecificationAdapterFMCG2 = null;
        com.solvano.android.view.pdp.adapter.VariantsSelectorAdapter viewModelVariantsSelectorAdapter = null;
        com.solvano.android.view.plp.common.ProductListAdapter viewModelFrequentlyBroughtAdapter = null;

        // 0x880 is the product data bit plus the invalidate-all bit. For example, after only
        // setProductDetailsData the flags are 0x80: 0x80 & 0x880 is non-zero, while 0x80 & 0xc00
        // is zero, so the adapters are left alone.
        if ((dirtyFlags & 0x880L) != 0) {



                // With null product data, brand and name stay null, so both toolbar texts end up
                // empty.
                if (productDetailsData != null) {
                    // read productDetailsData.name
                    productDetailsDataName = productDetailsData.getName();
                    // read productDetailsData.brand
                    productDetailsDataBrand = productDetailsData.getBrand();
                }
        }
        // 0xc00 combines the view model bit with invalidate-all; a null view model leaves all four
        // adapters null, which detaches them from their lists below.
        if ((dirtyFlags & 0xc00L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getVariantsSelectorAdapter()
                    viewModelVariantsSelectorAdapter = viewModel.getVariantsSelectorAdapter();
                    // read viewModel.getFrequentlyBroughtAdapter()
                    viewModelFrequentlyBroughtAdapter = viewModel.getFrequentlyBroughtAdapter();
                    // read viewModel.getSpecificationAdapterFMCG()
                    viewModelSpecificationAdapterFMCG = viewModel.getSpecificationAdapterFMCG();
                    // read viewModel.getSpecificationAdapterFMCG2()
                    viewModelSpecificationAdapterFMCG2 = viewModel.getSpecificationAdapterFMCG2();
                }
        }
        // Compare items are passed on separately, so changing one does not resend the other.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.includeCompareFMCG.setCompare1(compare1);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.includeCompareFMCG.setCompare2(compare2);
        }
        // The same product data object goes to the product details include, and its brand and name
        // go to the two toolbar texts.
        if ((dirtyFlags & 0x880L) != 0) {

            this.includeProductDetails.setProductDetailsData(productDetailsData);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtToolbarBrandName, productDetailsDataBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtToolbarProductName, productDetailsDataName);
        }
        // rvSpecificationGM and rvSpecificationGM2 receive the two separate specification
        // adapters, while the variants and frequent lists receive their own.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.rvFrequent.setAdapter(viewModelFrequentlyBroughtAdapter);
            this.rvSpecificationGM.setAdapter(viewModelSpecificationAdapterFMCG);
            this.rvSpecificationGM2.setAdapter(viewModelSpecificationAdapterFMCG2);
            this.rvVariants.setAdapter(viewModelVariantsSelectorAdapter);
        }
        // Each include runs its pending bindings after its variables were set above, so it applies
        // the new values within this same pass.
        executeBindingsOn(includeProductDetails);
        executeBindingsOn(includeRatings);
        executeBindingsOn(includeReturns);
        executeBindingsOn(includeShareSave);
        executeBindingsOn(includeCompareFMCG);
        executeBindingsOn(includePDPRating);
        executeBindingsOn(includeDeliveryInfo);
    }
}
