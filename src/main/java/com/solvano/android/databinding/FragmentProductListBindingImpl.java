/*
 * Binds the product list layout. mapBindings fills 29 slots, three of which are the category,
 * popular and product RecyclerViews. executeBindings copies the view model's three adapters onto
 * those lists whenever a model is set or the whole binding is invalidated. setViewModel and
 * setVariable feed the model in, the dirty-flag word records why a pass is due, and requestRebind
 * schedules the pass. Every other view is only looked up and passed to the superclass.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_product_list. It sets the view model's sub-category, popular and product
 * adapters on their lists; the other views are found by id.
 */
public class FragmentProductListBindingImpl extends FragmentProductListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at slot 4. Slot 0 is the root, and slots 1 to 3 go to the three RecyclerViews,
        // which mapBindings finds through their binding tags rather than through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvano.android.R.id.toolbar, 4);
        sViewsWithIds.put(com.solvano.android.R.id.txtTitle, 5);
        sViewsWithIds.put(com.solvano.android.R.id.tvSearch, 6);
        sViewsWithIds.put(com.solvano.android.R.id.tvFavorite, 7);
        sViewsWithIds.put(com.solvano.android.R.id.tvCart, 8);
        sViewsWithIds.put(com.solvano.android.R.id.txtCartCount, 9);
        sViewsWithIds.put(com.solvano.android.R.id.nestedScrollView, 10);
        sViewsWithIds.put(com.solvano.android.R.id.clPDPPromo, 11);
        sViewsWithIds.put(com.solvano.android.R.id.txtPDPPromoText1, 12);
        sViewsWithIds.put(com.solvano.android.R.id.txtPDPPromoText2, 13);
        sViewsWithIds.put(com.solvano.android.R.id.clPromoClickHere, 14);
        sViewsWithIds.put(com.solvano.android.R.id.txtClickHerePDPPromoText2, 15);
        sViewsWithIds.put(com.solvano.android.R.id.clSub, 16);
        sViewsWithIds.put(com.solvano.android.R.id.clPopular, 17);
        sViewsWithIds.put(com.solvano.android.R.id.txtPopularTitle, 18);
        sViewsWithIds.put(com.solvano.android.R.id.txtTotalCount, 19);
        sViewsWithIds.put(com.solvano.android.R.id.txtSearchShowingResult, 20);
        sViewsWithIds.put(com.solvano.android.R.id.clNoSearchResult, 21);
        sViewsWithIds.put(com.solvano.android.R.id.txtSearchNotAvailable, 22);
        sViewsWithIds.put(com.solvano.android.R.id.clProgressBar, 23);
        sViewsWithIds.put(com.solvano.android.R.id.progressBar, 24);
        sViewsWithIds.put(com.solvano.android.R.id.clBottomBar, 25);
        sViewsWithIds.put(com.solvano.android.R.id.action_sort, 26);
        sViewsWithIds.put(com.solvano.android.R.id.action_filter, 27);
        sViewsWithIds.put(com.solvano.android.R.id.action_category, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root, three bound lists and the 25 ids above in slots 4 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order, for example slot 28 first and slot 19
        // last. bindings[1], [2] and [3] are the three RecyclerViews.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three lists carried binding tags so mapBindings could find them; the tags are
        // cleared once the views are stored in the fields.
        this.rvCategoryList.setTag(null);
        this.rvPopular.setTag(null);
        this.rvProductList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at all ones, and this replaces it with 0x2, the full-rebind
                // flag. That flag is distinct from 0x1, the model flag, and executeBindings tests
                // both through the mask 0x3.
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
        boolean variableSet = true;
        // 35 is the property id that setViewModel also notifies with. A value of the wrong type
        // throws ClassCastException. Any other id returns false, so the caller knows the value was
        // not applied.
        if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solvano.android.viewmodel.ProductListViewModel ViewModel) {
        // The model is stored before flag 0x1 is raised, so the pass that notifyPropertyChanged
        // and requestRebind lead to reads the new value. OR-ing keeps a pending 0x2 intact.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Returns false because the superclass was given zero local fields, so no observable change
     * reaches here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel that arrives during the pass
        // sets a fresh flag and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all three adapters come from the same model even
        // if the field is replaced mid-pass.
        com.solvano.android.viewmodel.ProductListViewModel viewModel = mViewModel;
        com.solvano.android.view.plp.SubCategoryAdapter viewModelSubCategoryAdapter = null;
        com.solvano.android.view.plp.PopularAdapter viewModelPopularAdapter = null;
        com.solvano.android.view.plp.ProductListAdapter viewModelProductAdapter = null;
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the adapters
        // are read. With a null model they stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSubCategoryAdapter()
                    viewModelSubCategoryAdapter = viewModel.getSubCategoryAdapter();
                    // read viewModel.getPopularAdapter()
                    viewModelPopularAdapter = viewModel.getPopularAdapter();
                    // read viewModel.getProductAdapter()
                    viewModelProductAdapter = viewModel.getProductAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model therefore sets a null adapter on each list, detaching whatever was
            // shown before.
            this.rvCategoryList.setAdapter(viewModelSubCategoryAdapter);
            this.rvPopular.setAdapter(viewModelPopularAdapter);
            this.rvProductList.setAdapter(viewModelProductAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
