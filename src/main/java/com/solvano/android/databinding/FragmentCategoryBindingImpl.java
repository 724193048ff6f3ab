/*
 * Connects the inflated category layout to a CategoryViewModel by giving its single RecyclerView
 * the adapter the view model returns. The constructor fills 12 view slots through mapBindings,
 * hands them to FragmentCategoryBinding, clears binding tags and schedules a first pass.
 * setViewModel, or setVariable with id 35, sets dirty bit 0x1. executeBindings takes and clears
 * the bits under the instance lock, then assigns getHomePageCategoryAdapter to rvHomepageCategory.
 * The other ten views are only passed to the superclass.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 11 are found by id. Slot 0 (the root) and slot 1 (rvHomepageCategory) are not
        // listed and are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.iv_location_homepage, 3);
        sViewsWithIds.put(R.id.tv_delivery, 4);
        sViewsWithIds.put(R.id.tv_delivery_location, 5);
        sViewsWithIds.put(R.id.txtCartCount, 6);
        sViewsWithIds.put(R.id.tvCart, 7);
        sViewsWithIds.put(R.id.tvFavorite, 8);
        sViewsWithIds.put(R.id.layout_search, 9);
        sViewsWithIds.put(R.id.extSearch, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot, 11, so every mapped index fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows FragmentCategoryBinding's constructor; for example, bindings[10]
        // is R.id.extSearch and becomes extSearch.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the bound list once mapBindings has found them.
        this.mboundView0.setTag(null);
        this.rvHomepageCategory.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets a null adapter until a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit; this is harmless, since executeBindings treats
                // either bit the same through the mask 0x3.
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
        // Only id 35 is accepted; other ids return false and leave the binding unchanged.
        if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solvano.android.viewmodel.CategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, flags of 0x2 left by the constructor become 0x3 after this line.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setViewModel set a fresh bit that
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.solvano.android.viewmodel.CategoryViewModel viewModel = mViewModel;
        // viewModel.getHomePageCategoryAdapter()
        com.solvano.android.view.category.CategoryAdapter viewModelGetHomePageCategoryAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the adapter local null, so the list's current adapter
                // is removed.
                if (viewModel != null) {
                    // read viewModel.getHomePageCategoryAdapter()
                    viewModelGetHomePageCategoryAdapter = viewModel.getHomePageCategoryAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter object is read once per pass and not observed afterwards.
            this.rvHomepageCategory.setAdapter(viewModelGetHomePageCategoryAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
