/*
 * Connects the home screen layout to a HomeViewModel by finding its views once and then copying
 * eight RecyclerView adapters from the view model onto eight lists. The constructor maps the
 * inflated tree into a 72-slot array, hands the slots to the parent constructor, clears binding
 * tags and schedules a first pass with invalidateAll. Setters mark bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock and, if the
 * view-model or full-refresh bit is set, re-reads every adapter and assigns it. Every access to
 * mDirtyFlags is synchronized on this instance.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvano.android.R;

/**
 * Concrete binding whose only live input is the view model: the banner value is stored, but no
 * view reads it in executeBindings.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null, so mapBindings resolves no included layouts into slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its fixed slot in the bindings array. Slots 9 to 71 are filled this
     * way, slot 0 is the root, and slots 1 to 8 are the RecyclerViews that mapBindings finds by
     * their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an R.id with a slot index, and that index must match the slot the
        // constructor reads. For example, R.id.extSearch goes to slot 18, which the constructor
        // casts to AppCompatEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 9);
        sViewsWithIds.put(R.id.iv_location_homepage, 10);
        sViewsWithIds.put(R.id.tv_delivery, 11);
        sViewsWithIds.put(R.id.tv_delivery_location, 12);
        sViewsWithIds.put(R.id.tv_change_location, 13);
        sViewsWithIds.put(R.id.txtCartCount, 14);
        sViewsWithIds.put(R.id.tvCart, 15);
        sViewsWithIds.put(R.id.tvFavorite, 16);
        sViewsWithIds.put(R.id.layout_search, 17);
        sViewsWithIds.put(R.id.extSearch, 18);
        sViewsWithIds.put(R.id.nsv_scroll, 19);
        sViewsWithIds.put(R.id.layout_scroll, 20);
        sViewsWithIds.put(R.id.tv_category_header, 21);
        sViewsWithIds.put(R.id.layout_free_delivery, 22);
        sViewsWithIds.put(R.id.tv_free_delivery, 23);
        sViewsWithIds.put(R.id.viewpager_banner1, 24);
        sViewsWithIds.put(R.id.tab_indicator, 25);
        sViewsWithIds.put(R.id.layout_bestDeals, 26);
        sViewsWithIds.put(R.id.tv_bestDeals, 27);
        sViewsWithIds.put(R.id.progressBarBestDeals, 28);
        sViewsWithIds.put(R.id.btnBestDealsSeeMore, 29);
        sViewsWithIds.put(R.id.layout_banner2, 30);
        sViewsWithIds.put(R.id.viewpager_banner2, 31);
        sViewsWithIds.put(R.id.layout_newArrivals, 32);
        sViewsWithIds.put(R.id.tv_newArrivals, 33);
        sViewsWithIds.put(R.id.progressBarNewArrivals, 34);
        sViewsWithIds.put(R.id.btn_NA_SeeMore, 35);
        sViewsWithIds.put(R.id.layoutBanner3, 36);
        sViewsWithIds.put(R.id.viewpagerBanner3, 37);
        sViewsWithIds.put(R.id.layoutSlot6, 38);
        sViewsWithIds.put(R.id.txtSlot6Title, 39);
        sViewsWithIds.put(R.id.layoutCommunity, 40);
        sViewsWithIds.put(R.id.txtCommunityTitle, 41);
        sViewsWithIds.put(R.id.layoutStoreLocator, 42);
        sViewsWithIds.put(R.id.iv_marker, 43);
        sViewsWithIds.put(R.id.txtStoresHeader, 44);
        sViewsWithIds.put(R.id.txtStoreLocation, 45);
        sViewsWithIds.put(R.id.txtAutoLocation, 46);
        sViewsWithIds.put(R.id.txtStoreNear, 47);
        sViewsWithIds.put(R.id.btnFindStores, 48);
        sViewsWithIds.put(R.id.txtNoStores, 49);
        sViewsWithIds.put(R.id.layoutDeliveryBanner, 50);
        sViewsWithIds.put(R.id.imgViewBannerDelivery, 51);
        sViewsWithIds.put(R.id.layout_Customer, 52);
        sViewsWithIds.put(R.id.txtContactHeader, 53);
        sViewsWithIds.put(R.id.iv_contact_mail, 54);
        sViewsWithIds.put(R.id.txtContactMail, 55);
        sViewsWithIds.put(R.id.txtContactPhone, 56);
        sViewsWithIds.put(R.id.iv_whats_app, 57);
        sViewsWithIds.put(R.id.txt_whats_app, 58);
        sViewsWithIds.put(R.id.layoutDeliveryInfo, 59);
        sViewsWithIds.put(R.id.ivReturn12, 60);
        sViewsWithIds.put(R.id.ivReturn22, 61);
        sViewsWithIds.put(R.id.ivReturn32, 62);
        sViewsWithIds.put(R.id.appCompatTextView15, 63);
        sViewsWithIds.put(R.id.view2, 64);
        sViewsWithIds.put(R.id.appCompatTextView16, 65);
        sViewsWithIds.put(R.id.view3, 66);
        sViewsWithIds.put(R.id.appCompatTextView17, 67);
        sViewsWithIds.put(R.id.txtContactFollow, 68);
        sViewsWithIds.put(R.id.iv_facebook, 69);
        sViewsWithIds.put(R.id.iv_social, 70);
        sViewsWithIds.put(R.id.progressBar, 71);
    }

    /**
     * mapBindings walks root and fills an array of 72 slots (indexes 0 to 71, so the highest
     * mapped slot, 71, fits) before delegating to the private constructor.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 0, so no observable fields are tracked. The casts must follow
     * the parent constructor's parameter order. A slot whose view has a different class fails with
     * ClassCastException when the binding is built.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.ProgressBar) bindings[71]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.ProgressBar) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[66]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            , (androidx.viewpager.widget.ViewPager) bindings[31]
            , (androidx.viewpager.widget.ViewPager) bindings[37]
            );
        // Clears the tags that marked these nine views for lookup, after mapBindings has already
        // used them, so the views carry no leftover binding tag.
        this.mainFrameLay.setTag(null);
        this.rvBestDealsCategory.setTag(null);
        this.rvBestDealsList.setTag(null);
        this.rvCommunity.setTag(null);
        this.rvHomepageCategory.setTag(null);
        this.rvNewArrivalsCategory.setTag(null);
        this.rvNewArrivalsPLP.setTag(null);
        this.rvSlot6.setTag(null);
        this.rvStoreLocator.setTag(null);
        // Attaches this binding to the root view as its tag.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass assigns adapters even if no view model has
        // been set yet; with a null view model, every list gets a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, the full-refresh bit, instead of ORing into them.
                // Since 0x4 & 0x6 is nonzero, the next executeBindings re-reads all adapters. This
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set, whichever setter set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 3 goes to setBanner1Data, 35 to setViewModel, and any
     * other id returns false. A non-null value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setBanner1Data((com.solvano.android.model.home.HomeBanner1Data) variable);
        }
        else if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner1Data(@Nullable com.solvano.android.model.home.HomeBanner1Data Banner1Data) {
        // Only stores the value. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads mBanner1Data.
        this.mBanner1Data = Banner1Data;
    }

    @Override
    public void setViewModel(@Nullable com.solvano.android.viewmodel.HomeViewModel ViewModel) {
        // Stores the model before marking bit 0x2, so a pass triggered by the request reads the
        // new model. notifyPropertyChanged(35) uses the same id that setVariable routes here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields registered, no observed field change causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter called during this pass
            // sets fresh bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once into a local, so the whole pass works from one model even if
        // setViewModel runs meanwhile.
        com.solvano.android.viewmodel.HomeViewModel viewModel = mViewModel;
        com.solvano.android.view.home.adapter.HomeSubCategoryAdapter viewModelArrivalCategoryAdapter = null;
        com.solvano.android.view.home.adapter.HomeCategoryAdapter viewModelHomePageCategoryAdapter = null;
        com.solvano.android.view.home.adapter.HomeSubCategoryAdapter viewModelBestDealsCategoryAdapter = null;
        com.solvano.android.view.storelocator.StoreLocatorAdapter viewModelStoreAdapter = null;
        com.solvano.android.view.plp.common.ProductListAdapter viewModelProductAdapter = null;
        com.solvano.android.view.home.adapter.BestDealsAdapter viewModelBestDealsAdapter = null;
        com.solvano.android.view.home.adapter.CommunityAdapter viewModelCommunityAdapter = null;
        com.solvano.android.view.home.adapter.HomepageSlot6Adapter viewModelHomeSlot6Adapter = null;

        // Mask 0x6 combines the view-model bit 0x2 and the full-refresh bit 0x4. For example,
        // flags 0x2 after setViewModel give 0x2 & 0x6 = 0x2, so the adapters are read.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model, every local stays null, and the block below then clears each
                // list's adapter.
                if (viewModel != null) {
                    // read viewModel.arrivalCategoryAdapter
                    viewModelArrivalCategoryAdapter = viewModel.getArrivalCategoryAdapter();
                    // read viewModel.homePageCategoryAdapter
                    viewModelHomePageCategoryAdapter = viewModel.getHomePageCategoryAdapter();
                    // read viewModel.bestDealsCategoryAdapter
                    viewModelBestDealsCategoryAdapter = viewModel.getBestDealsCategoryAdapter();
                    // read viewModel.storeAdapter
                    viewModelStoreAdapter = viewModel.getStoreAdapter();
                    // read viewModel.productAdapter
                    viewModelProductAdapter = viewModel.getProductAdapter();
                    // read viewModel.bestDealsAdapter
                    viewModelBestDealsAdapter = viewModel.getBestDealsAdapter();
                    // read viewModel.communityAdapter
                    viewModelCommunityAdapter = viewModel.getCommunityAdapter();
                    // read viewModel.homeSlot6Adapter
                    viewModelHomeSlot6Adapter = viewModel.getHomeSlot6Adapter();
                }
        }
        // Same mask as above, so assignments happen exactly when the adapters were re-read, or
        // left null for a null model.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each list gets the adapter from its matching getter; for example,
            // rvNewArrivalsCategory takes getArrivalCategoryAdapter and rvNewArrivalsPLP takes
            // getProductAdapter.
            this.rvBestDealsCategory.setAdapter(viewModelBestDealsCategoryAdapter);
            this.rvBestDealsList.setAdapter(viewModelBestDealsAdapter);
            this.rvCommunity.setAdapter(viewModelCommunityAdapter);
            this.rvHomepageCategory.setAdapter(viewModelHomePageCategoryAdapter);
            this.rvNewArrivalsCategory.setAdapter(viewModelArrivalCategoryAdapter);
            this.rvNewArrivalsPLP.setAdapter(viewModelProductAdapter);
            this.rvSlot6.setAdapter(viewModelHomeSlot6Adapter);
            this.rvStoreLocator.setAdapter(viewModelStoreAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
