/*
 * Connects the inflated cart layout to a CartViewModel by giving four RecyclerViews the adapters
 * the view model returns. The constructor fills 59 view slots through mapBindings and passes the
 * typed views to the superclass. It then clears binding tags and schedules a first pass with
 * invalidateAll. setViewModel, or setVariable with id 35, stores the view model and sets a dirty
 * bit. executeBindings later takes and clears the bits under the instance lock and, if any
 * relevant bit was set, reads the adapters and assigns them. No binding in this class writes to
 * the other views; they are only handed to the superclass.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

/**
 * Concrete cart binding; mDirtyFlags is read and written only while synchronized on this instance.
 */
public class FragmentCartBindingImpl extends FragmentCartBinding {

    /**
     * Null because mapBindings is given no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, from slot 5 (appBar) to slot 58
        // (imgViewBlur). Slot 0 (the root) and slots 1 to 4 (the four lists) are absent from this
        // table and are found by the binding tags the layout gives bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.txtCartHeader, 7);
        sViewsWithIds.put(R.id.txtTotalItems, 8);
        sViewsWithIds.put(R.id.txtCartHeader2, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.layoutMainCart, 11);
        sViewsWithIds.put(R.id.webViewOffers, 12);
        sViewsWithIds.put(R.id.layoutCartEmpty, 13);
        sViewsWithIds.put(R.id.imageViewCartEmpty, 14);
        sViewsWithIds.put(R.id.txtCartEmpty, 15);
        sViewsWithIds.put(R.id.btnCartShopping, 16);
        sViewsWithIds.put(R.id.layoutBannerCart, 17);
        sViewsWithIds.put(R.id.imgViewBannerCart, 18);
        sViewsWithIds.put(R.id.tv_headerText, 19);
        sViewsWithIds.put(R.id.tv_bodyText, 20);
        sViewsWithIds.put(R.id.layoutSimilarProducts, 21);
        sViewsWithIds.put(R.id.txtSimilarProductsTitle, 22);
        sViewsWithIds.put(R.id.layoutSavedItemsCart, 23);
        sViewsWithIds.put(R.id.txtSavedItemsTitle, 24);
        sViewsWithIds.put(R.id.layoutCustomerCart, 25);
        sViewsWithIds.put(R.id.txtCustomerCartTitle, 26);
        sViewsWithIds.put(R.id.txtCustomerCartFaq, 27);
        sViewsWithIds.put(R.id.viewCart, 28);
        sViewsWithIds.put(R.id.layout_Customer, 29);
        sViewsWithIds.put(R.id.txtContactHeader, 30);
        sViewsWithIds.put(R.id.iv_contact_mail, 31);
        sViewsWithIds.put(R.id.txtContactMail, 32);
        sViewsWithIds.put(R.id.txtContactPhone, 33);
        sViewsWithIds.put(R.id.iv_whats_app, 34);
        sViewsWithIds.put(R.id.txt_whats_app, 35);
        sViewsWithIds.put(R.id.layBottomCart, 36);
        sViewsWithIds.put(R.id.layout_total_saving, 37);
        sViewsWithIds.put(R.id.layoutTotalSavingInfo, 38);
        sViewsWithIds.put(R.id.imgTotalSavingInfoClose, 39);
        sViewsWithIds.put(R.id.txtDiscountProduct, 40);
        sViewsWithIds.put(R.id.txtDiscountProductAmount, 41);
        sViewsWithIds.put(R.id.txtDiscountCart, 42);
        sViewsWithIds.put(R.id.txtDiscountCartAmount, 43);
        sViewsWithIds.put(R.id.layout_free_delivery_cart, 44);
        sViewsWithIds.put(R.id.imgViewTruckCart, 45);
        sViewsWithIds.put(R.id.tv_free_delivery_cart, 46);
        sViewsWithIds.put(R.id.layout_checkout_cart, 47);
        sViewsWithIds.put(R.id.layoutFare, 48);
        sViewsWithIds.put(R.id.txtTotalFare, 49);
        sViewsWithIds.put(R.id.txtTotalAmount, 50);
        sViewsWithIds.put(R.id.layoutSavings, 51);
        sViewsWithIds.put(R.id.txtSavedFare, 52);
        sViewsWithIds.put(R.id.txtSavedFareAmount, 53);
        sViewsWithIds.put(R.id.imgTotalSavingInfo, 54);
        sViewsWithIds.put(R.id.layout_checkout, 55);
        sViewsWithIds.put(R.id.btnCheckout, 56);
        sViewsWithIds.put(R.id.progressBar, 57);
        sViewsWithIds.put(R.id.imgViewBlur, 58);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is the array size, one more than the highest slot, 58; an id mapped to slot 59 or
        // above would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are positional and must follow the parameter order of FragmentCartBinding's
     * constructor. For example, the first view passed is bindings[5], which sViewsWithIds ties to
     * R.id.appBar.
     */
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of locally observed fields: nothing inside the view model is watched,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.ProgressBar) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.view.View) bindings[28]
            , (android.webkit.WebView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the four lists removes the binding tags mapBindings
        // used to find them.
        this.mboundView0.setTag(null);
        this.rvCartItems.setTag(null);
        this.rvCartOffers.setTag(null);
        this.rvSavedItemsCart.setTag(null);
        this.rvSimilarProducts.setTag(null);
        // Stores this binding on the root view, so binding lookups from that view can return it.
        setRootTag(root);
        // Schedules the first executeBindings; until a view model is set, that pass gives all four
        // lists a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending viewModel bit 0x1 is dropped. Nothing is
                // lost, because executeBindings tests both bits with the same mask 0x3. This also
                // replaces the all-ones start value with bit 1 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from setViewModel (0x1) or
            // invalidateAll (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the only id accepted. Any other id changes nothing and returns false. A
        // non-CartViewModel object passed with id 35 fails at the cast.
        if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solvano.android.viewmodel.CartViewModel ViewModel) {
        // The field is written outside the lock; executeBindings copies it into a local once its
        // flag snapshot is taken.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks a new view model; for example, flags of 0x2 left by the constructor
            // become 0x3 until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear of the change first; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while this pass runs
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.solvano.android.viewmodel.CartViewModel viewModel = mViewModel;
        // viewModel.getPromoOffersAdapter()
        com.solvano.android.view.cart.adapter.PromoCodesAdapter viewModelGetPromoOffersAdapter = null;
        // viewModel.getSavedItemsAdapter()
        com.solvano.android.view.savedItems.adapter.SavedItemsAdapter viewModelGetSavedItemsAdapter = null;
        // viewModel.getQuickBuysAdapter()
        com.solvano.android.view.plp.common.ProductListAdapter viewModelGetQuickBuysAdapter = null;
        // viewModel.getBasketAdapter()
        com.solvano.android.view.cart.adapter.BasketAdapter viewModelGetBasketAdapter = null;

        // Mask 0x3 covers both flags; for example, flags 0x1 give 0x1 & 0x3 = 1, which is not 0,
        // so the adapters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the four locals stay null, so the assignments below set
                // null adapters and detach the previous ones.
                if (viewModel != null) {
                    // read viewModel.getPromoOffersAdapter()
                    viewModelGetPromoOffersAdapter = viewModel.getPromoOffersAdapter();
                    // read viewModel.getSavedItemsAdapter()
                    viewModelGetSavedItemsAdapter = viewModel.getSavedItemsAdapter();
                    // read viewModel.getQuickBuysAdapter()
                    viewModelGetQuickBuysAdapter = viewModel.getQuickBuysAdapter();
                    // read viewModel.getBasketAdapter()
                    viewModelGetBasketAdapter = viewModel.getBasketAdapter();
                }
        }
        // The adapters themselves are not observed. If the view model later returns different
        // adapters, the lists keep the old ones until setViewModel or invalidateAll forces another
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairs each list with its getter: rvCartItems with getBasketAdapter, rvCartOffers
            // with getPromoOffersAdapter, rvSavedItemsCart with getSavedItemsAdapter and
            // rvSimilarProducts with getQuickBuysAdapter.
            this.rvCartItems.setAdapter(viewModelGetBasketAdapter);
            this.rvCartOffers.setAdapter(viewModelGetPromoOffersAdapter);
            this.rvSavedItemsCart.setAdapter(viewModelGetSavedItemsAdapter);
            this.rvSimilarProducts.setAdapter(viewModelGetQuickBuysAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
