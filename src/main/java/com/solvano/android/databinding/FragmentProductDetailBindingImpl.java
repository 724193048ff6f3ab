/*
 * Binds the product detail screen's layout to its data. It locates 59 views and included layouts,
 * keeps four variables (product details data, two compare items and a view model), and pushes
 * their values onto the toolbar texts, eight recycler views and seven included bindings. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags, updates only the sections whose bits are set, and runs the included
 * bindings last. Changes reported by the included bindings reach onFieldChange and set bits 0x1 to
 * 0x40.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvano.android.R;

/**
 * Concrete binding for the product detail layout; the views and variables it sets
 * (mProductDetailsData, mCompare1, mCompare2, mViewModel and the view fields) are declared in
 * FragmentProductDetailBinding.
 */
public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding {

    /**
     * Describes which binding slots hold included layouts, so mapBindings can inflate them as
     * child bindings instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that mapBindings finds by id rather than by a
     * binding tag; these are slots 20 to 58.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 59 must match the slot count passed to mapBindings in the public constructor,
        // since slots run from 0 to 58.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        // The six included layouts in slot indices 13 to 16, 18 and 19 sit inside the view held in
        // slot 3; the three arrays run in parallel, so the name, slot and layout at the same
        // position belong together.
        sIncludes.setIncludes(3,
                new String[]{"include_product_details", "include_rating", "include_returns", "include_share_save",
                        "include_pdp_ratings", "include_delivery_info"},
                new int[]{13, 14, 15, 16, 18, 19},
                new int[]{R.layout.include_product_details, R.layout.include_rating, R.layout.include_returns,
                        R.layout.include_share_save, R.layout.include_pdp_ratings, R.layout.include_delivery_info});
        // The compare layout is included separately, inside the view in slot 10, and fills slot
        // 17.
        sIncludes.setIncludes(10,
                new String[]{"item_compare_gm"},
                new int[]{17},
                new int[]{R.layout.item_compare_gm});
        // Each put pairs a layout id with the slot where the constructor later reads that view;
        // changing a slot number here requires the matching bindings[...] index below to change
        // with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.txtCartCount, 21);
        sViewsWithIds.put(R.id.tvCart, 22);
        sViewsWithIds.put(R.id.tvFavorite, 23);
        sViewsWithIds.put(R.id.tvSearch, 24);
        sViewsWithIds.put(R.id.nsv_scroll, 25);
        sViewsWithIds.put(R.id.consLayoutPromoOffer, 26);
        sViewsWithIds.put(R.id.txtPromoTitle, 27);
        sViewsWithIds.put(R.id.txtPromoOffer, 28);
        sViewsWithIds.put(R.id.clPromoClickHereSamePromotion, 29);
        sViewsWithIds.put(R.id.txtClickHerePromoOffer, 30);
        sViewsWithIds.put(R.id.txtClickHerePromoOfferTitle, 31);
        sViewsWithIds.put(R.id.clPromoClickHereFreeProduct, 32);
        sViewsWithIds.put(R.id.txtClickHereFreeTShirt, 33);
        sViewsWithIds.put(R.id.txtClickHereFreeTShirtTitle, 34);
        sViewsWithIds.put(R.id.consLayoutSeeMoreSpecification, 35);
        sViewsWithIds.put(R.id.txtSpecification, 36);
        sViewsWithIds.put(R.id.txtSeeMoreSpec, 37);
        sViewsWithIds.put(R.id.consLayoutColors, 38);
        sViewsWithIds.put(R.id.txtColorName, 39);
        sViewsWithIds.put(R.id.consLayoutSize, 40);
        sViewsWithIds.put(R.id.txtSizeName, 41);
        sViewsWithIds.put(R.id.txtSizeChart, 42);
        sViewsWithIds.put(R.id.txtLastBought, 43);
        sViewsWithIds.put(R.id.consLayoutSpecification, 44);
        sViewsWithIds.put(R.id.txtIngredientsTitle, 45);
        sViewsWithIds.put(R.id.consLayoutSpecificationChild, 46);
        sViewsWithIds.put(R.id.txtSeeMoreSpecGMandFMCG, 47);
        sViewsWithIds.put(R.id.txtCompareTitle, 48);
        sViewsWithIds.put(R.id.consLayoutPairItWith, 49);
        sViewsWithIds.put(R.id.txtPairItWithTitle, 50);
        sViewsWithIds.put(R.id.consLayoutSimilarProduct, 51);
        sViewsWithIds.put(R.id.txtSimilarProductsTitle, 52);
        sViewsWithIds.put(R.id.etFocus, 53);
        sViewsWithIds.put(R.id.progressBar, 54);
        sViewsWithIds.put(R.id.clProgressBar, 55);
        sViewsWithIds.put(R.id.consLayoutAddToCart, 56);
        sViewsWithIds.put(R.id.btnAddToCart, 57);
        sViewsWithIds.put(R.id.btnAddToCartDisabled, 58);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Bits 0x1 to 0x40 mark the seven included bindings, 0x80 the product data, 0x100 compare2,
     * 0x200 compare1, 0x400 the view model and 0x800 a full rebind. It starts at -1L with every
     * bit set, and invalidateAll in the constructor sets it again before the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the root and fills a 59-slot array, using sIncludes
     * and sViewsWithIds to place each view or included binding, then hands the array to the
     * private constructor.
     */
    public FragmentProductDetailBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    /**
     * The value 7 passed to super is the number of observed local fields, which matches cases 0 to
     * 6 in onFieldChange. Each cast reads a fixed slot, so the order of these arguments must
     * follow the superclass constructor's parameter order.
     */
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatButton) bindings[57]
                , (androidx.appcompat.widget.AppCompatButton) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[53]
                , (com.solvano.android.databinding.ItemCompareGmBinding) bindings[17]
                , (com.solvano.android.databinding.IncludeDeliveryInfoBinding) bindings[19]
                , (com.solvano.android.databinding.IncludePdpRatingsBinding) bindings[18]
                , (com.solvano.android.databinding.IncludeProductDetailsBinding) bindings[13]
                , (com.solvano.android.databinding.IncludeRatingBinding) bindings[14]
                , (com.solvano.android.databinding.IncludeReturnsBinding) bindings[15]
                , (com.solvano.android.databinding.IncludeShareSaveBinding) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[25]
                , (android.widget.ProgressBar) bindings[54]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Views that were found through a binding tag get their tag cleared, so the tag is free
        // for other uses once lookup is done.
        this.consLayoutCompare.setTag(null);
        this.consLayoutMain.setTag(null);
        // Registering each included binding links it to this parent. That link lets its changes
        // come back through onFieldChange and lets executeBindingsOn drive it.
        setContainedBinding(this.includeCompareGM);
        setContainedBinding(this.includeDeliveryInfo);
        setContainedBinding(this.includePDPRating);
        setContainedBinding(this.includeProductDetails);
        setContainedBinding(this.includeRatings);
        setContainedBinding(this.includeReturns);
        setContainedBinding(this.includeShareSave);
        // The root coordinator sits in slot 0. It is assigned after super returns because it is a
        // field of this class, not of the superclass.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvColors.setTag(null);
        this.rvPairItWith.setTag(null);
        this.rvSimilarProducts.setTag(null);
        this.rvSize.setTag(null);
        this.rvSpecification.setTag(null);
        this.rvSpecification2.setTag(null);
        this.rvSpecificationGM.setTag(null);
        this.rvSpecificationGM2.setTag(null);
        this.txtToolbarBrandName.setTag(null);
        this.txtToolbarProductName.setTag(null);
        // Tagging the root with this binding lets a later lookup from the root view find the
        // existing binding instead of creating another one.
        setRootTag(root);
        // Runs last, after every view and include is wired, so the first pass sees 0x800 and binds
        // every section.
        invalidateAll();
    }

    /**
     * Setting only 0x800 is enough for a full pass because every mask in executeBindings includes
     * that bit.
     */
    @Override
    public void invalidateAll() {
        // Assignment replaces the flags rather than OR-ing them in; any pending partial bits are
        // covered by 0x800 anyway.
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        // Each include is invalidated too, so it re-renders all of its own bindings when
        // executeBindingsOn reaches it.
        includeProductDetails.invalidateAll();
        includeRatings.invalidateAll();
        includeReturns.invalidateAll();
        includeShareSave.invalidateAll();
        includeCompareGM.invalidateAll();
        includePDPRating.invalidateAll();
        includeDeliveryInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any include still has unapplied changes. It checks its own
     * flags first, under the lock, then each include in turn, and stops at the first one that is
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        if (includeCompareGM.hasPendingBindings()) {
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
     * Generic entry used when the variable id is only known at runtime. Each id is the same one
     * its setter later passes to notifyPropertyChanged. An unknown id returns false, so the caller
     * can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The cast fails with ClassCastException if a value of the wrong type arrives under a
        // known id; null passes through and is stored.
        if (26 == variableId) {
            setProductDetailsData((com.solvano.android.model.pdp.ProductDetailsData) variable);
        } else if (10 == variableId) {
            setCompare2((com.solvano.android.model.MPDataItem) variable);
        } else if (9 == variableId) {
            setCompare1((com.solvano.android.model.MPDataItem) variable);
        } else if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.ProductDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written outside the lock, and the bit is set inside it. Because executeBindings
     * reads the fields after taking the flags, a pass that sees bit 0x80 uses this value or a
     * later one.
     */
    @Override
    public void setProductDetailsData(@Nullable com.solvano.android.model.pdp.ProductDetailsData ProductDetailsData) {
        this.mProductDetailsData = ProductDetailsData;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row are handled in a single pass.
        super.requestRebind();
    }

    /**
     * Sets only 0x100; in executeBindings that bit matches the 0x900 mask and not the 0xa00 mask,
     * so only setCompare2 on the compare include runs.
     */
    @Override
    public void setCompare2(@Nullable com.solvano.android.model.MPDataItem Compare2) {
        this.mCompare2 = Compare2;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Sets only 0x200. In executeBindings, 0x200 & 0xa00 is 0x200, so setCompare1 runs on the
     * compare include, while 0x200 & 0x900 is 0, so compare2 is not pushed again.
     */
    @Override
    public void setCompare1(@Nullable com.solvano.android.model.MPDataItem Compare1) {
        this.mCompare1 = Compare1;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Sets 0x400, which matches the 0xc00 mask, so all eight recycler adapters are read from the
     * new view model and set again.
     */
    @Override
    public void setViewModel(@Nullable com.solvano.android.viewmodel.ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * The owner is passed to every include so that observers created inside them follow the same
     * lifecycle as this layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProductDetails.setLifecycleOwner(lifecycleOwner);
        includeRatings.setLifecycleOwner(lifecycleOwner);
        includeReturns.setLifecycleOwner(lifecycleOwner);
        includeShareSave.setLifecycleOwner(lifecycleOwner);
        includeCompareGM.setLifecycleOwner(lifecycleOwner);
        includePDPRating.setLifecycleOwner(lifecycleOwner);
        includeDeliveryInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index of the observed include, from 0 to 6, within the count of 7 given
     * to super. Returning true tells the base class the change was recorded and a rebind is
     * needed; false means it was ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludePDPRating((com.solvano.android.databinding.IncludePdpRatingsBinding) object, fieldId);
            case 1:
                return onChangeIncludeRatings((com.solvano.android.databinding.IncludeRatingBinding) object, fieldId);
            case 2:
                return onChangeIncludeProductDetails((com.solvano.android.databinding.IncludeProductDetailsBinding) object, fieldId);
            case 3:
                return onChangeIncludeCompareGM((com.solvano.android.databinding.ItemCompareGmBinding) object, fieldId);
            case 4:
                return onChangeIncludeShareSave((com.solvano.android.databinding.IncludeShareSaveBinding) object, fieldId);
            case 5:
                return onChangeIncludeReturns((com.solvano.android.databinding.IncludeReturnsBinding) object, fieldId);
            case 6:
                return onChangeIncludeDeliveryInfo((com.solvano.android.databinding.IncludeDeliveryInfoBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 from the include counts as a change. It sets 0x1, and executeBindings clears
     * it along with the other bits on its next pass.
     */
    private boolean onChangeIncludePDPRating(com.solvano.android.databinding.IncludePdpRatingsBinding IncludePDPRating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Same pattern as the other include handlers, using bit 0x2.
     */
    private boolean onChangeIncludeRatings(com.solvano.android.databinding.IncludeRatingBinding IncludeRatings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    /**
     * Same pattern, using bit 0x4.
     */
    private boolean onChangeIncludeProductDetails(com.solvano.android.databinding.IncludeProductDetailsBinding IncludeProductDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    /**
     * Same pattern, using bit 0x8.
     */
    private boolean onChangeIncludeCompareGM(com.solvano.android.databinding.ItemCompareGmBinding IncludeCompareGM, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }

    /**
     * Same pattern, using bit 0x10.
     */
    private boolean onChangeIncludeShareSave(com.solvano.android.databinding.IncludeShareSaveBinding IncludeShareSave, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;
    }

    /**
     * Same pattern, using bit 0x20.
     */
    private boolean onChangeIncludeReturns(com.solvano.android.databinding.IncludeReturnsBinding IncludeReturns, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }

        return false;
    }

    /**
     * Same pattern, using bit 0x40.
     */
    private boolean onChangeIncludeDeliveryInfo(com.solvano.android.databinding.IncludeDeliveryInfoBinding IncludeDeliveryInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }

        return false;
    }

    /**
     * Applies pending changes in one pass. The flags are copied and reset together under the lock,
     * so a setter called during this pass sets fresh bits for the next pass and its change is not
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Every read value starts as null. If its section is not dirty or its source is null, the
        // target view receives null (no text or no adapter) instead of keeping a stale value.
        java.lang.String productDetailsDataName = null;
        com.solvano.android.model.pdp.ProductDetailsData productDetailsData = mProductDetailsData;
        com.solvano.android.model.MPDataItem compare2 = mCompare2;
        java.lang.String productDetailsDataBrand = null;
        com.solvano.android.view.pdp.adapter.SizeSelectorAdapter viewModelSizeSelectorAdapter = null;
        com.solvano.android.view.plp.common.ProductListAdapter viewModelSimilarProductAdapter = null;
        com.solvano.android.view.pdp.adapter.SpecificationAdapter viewModelSpecificationAdapter = null;
        com.solvano.android.view.pdp.adapter.SpecificationAdapter viewModelSpecificationAdapter2 = null;
        com.solvano.android.view.plp.common.ProductListAdapter viewModelPairItWithAdapter = null;
        com.solvano.android.model.MPDataItem compare1 = mCompare1;
        com.solvano.android.view.pdp.adapter.SpecificationAdapterFMCG viewModelSpecificationAdapterFMCG = null;
        com.solvano.android.viewmodel.ProductDetailViewModel viewModel = mViewModel;
        com.solvano.android.view.pdp.adapter.ColorSelectorAdapter viewModelColorSelectorAdapter = null;
        com.solvano.android.view.pdp.adapter.SpecificationAdapterFMCG viewModelSpecificationAdapterFMCG2 = null;

        // Mask 0x880 means the product data changed or a full rebind is due. For example, after
        // invalidateAll the flags are 0x800, and 0x800 & 0x880 is not zero, so name and brand are
        // read whenever the data is present.
        if (((dirtyFlags & 0x880L) != 0) && (productDetailsData != null)) {
            // read productDetailsData.name
            productDetailsDataName = productDetailsData.getName();
            // read productDetailsData.brand
            productDetailsDataBrand = productDetailsData.getBrand();
        }

        // Mask 0xc00 covers the view model bit 0x400 and the full bit 0x800. If the view model is
        // null, all eight adapters stay null and are cleared from their lists below.
        if (((dirtyFlags & 0xc00L) != 0) && (viewModel != null)) {
            // read viewModel.sizeSelectorAdapter
            viewModelSizeSelectorAdapter = viewModel.getSizeSelectorAdapter();
            // read viewModel.specificationAdapter
            viewModelSpecificationAdapter = viewModel.getSpecificationAdapter();
            // read viewModel.similarProductAdapter
            viewModelSimilarProductAdapter = viewModel.getSimilarProductAdapter();
            // read viewModel.specificationAdapter2
            viewModelSpecificationAdapter2 = viewModel.getSpecificationAdapter2();
            // read viewModel.pairItWithAdapter
            viewModelPairItWithAdapter = viewModel.getPairItWithAdapter();
            // read viewModel.specificationAdapterFMCG
            viewModelSpecificationAdapterFMCG = viewModel.getSpecificationAdapterFMCG();
            // read viewModel.colorSelectorAdapter
            viewModelColorSelectorAdapter = viewModel.getColorSelectorAdapter();
            // read viewModel.specificationAdapterFMCG2
            viewModelSpecificationAdapterFMCG2 = viewModel.getSpecificationAdapterFMCG2();
        }
        // The compare items go to the compare include as they are, including null. That include's
        // own executeBindings applies them when executeBindingsOn reaches it below.
        if ((dirtyFlags & 0xa00L) != 0) {
            includeCompareGM.setCompare1(compare1);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            includeCompareGM.setCompare2(compare2);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            includeProductDetails.setProductDetailsData(productDetailsData);
            TextViewBindingAdapter.setText(this.txtToolbarBrandName, productDetailsDataBrand);
            TextViewBindingAdapter.setText(this.txtToolbarProductName, productDetailsDataName);
        }
        // Adapters are set again on every matching pass even if the view model returned the same
        // instances. Setting an adapter on a RecyclerView resets the list shown.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.rvColors.setAdapter(viewModelColorSelectorAdapter);
            this.rvPairItWith.setAdapter(viewModelPairItWithAdapter);
            this.rvSimilarProducts.setAdapter(viewModelSimilarProductAdapter);
            this.rvSize.setAdapter(viewModelSizeSelectorAdapter);
            this.rvSpecification.setAdapter(viewModelSpecificationAdapter);
            this.rvSpecification2.setAdapter(viewModelSpecificationAdapter2);
            this.rvSpecificationGM.setAdapter(viewModelSpecificationAdapterFMCG);
            this.rvSpecificationGM2.setAdapter(viewModelSpecificationAdapterFMCG2);
        }

        // Includes run after their inputs were set above, so each one renders the values just
        // handed down in this same pass.
        executeBindingsOn(includeProductDetails);
        executeBindingsOn(includeRatings);
        executeBindingsOn(includeReturns);
        executeBindingsOn(includeShareSave);
        executeBindingsOn(includeCompareGM);
        executeBindingsOn(includePDPRating);
        executeBindingsOn(includeDeliveryInfo);
    }
}
