/*
 * Maps an inflated fragment_saved_items tree into the base class fields and keeps the
 * RecyclerView's adapter in step with the view model. The state lives in mDirtyFlags, two bits
 * guarded by synchronized(this): setViewModel sets 0x1 and invalidateAll sets 0x2. setViewModel
 * stores the model, sets its bit, notifies observers and requests a rebind. executeBindings later
 * takes and clears the flags under the lock. If either bit was set, it puts the view model's
 * adapter, or null, on rvSavedItems.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_saved_items. It sets the view model's saved items adapter on the list; the
 * other views are found by id.
 */
public class FragmentSavedItemsBindingImpl extends FragmentSavedItemsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no entry here; the root comes from bindings[0] and rvSavedItems from
        // bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvano.android.R.id.toolbar, 2);
        sViewsWithIds.put(com.solvano.android.R.id.txtProductsCount, 3);
        sViewsWithIds.put(com.solvano.android.R.id.btnLoadMore, 4);
        sViewsWithIds.put(com.solvano.android.R.id.layoutEmpty, 5);
        sViewsWithIds.put(com.solvano.android.R.id.btnWishListShopping, 6);
        sViewsWithIds.put(com.solvano.android.R.id.imgViewBlur, 7);
        sViewsWithIds.put(com.solvano.android.R.id.progressBar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSavedItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root, the list and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSavedItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow sViewsWithIds; for example, btnLoadMore comes from slot 4 and
        // rvSavedItems from slot 1. The arguments follow the base constructor's order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the list and the root, the two views that are not looked up through
        // sViewsWithIds.
        this.rvSavedItems.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass sets the adapter even if setViewModel is never called.
        // With no model, that adapter is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags and so drops any pending 0x1. Nothing is lost, because 0x2
                // alone also triggers the adapter update.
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
        if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.SavedItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solvano.android.viewmodel.SavedItemsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the model changed, so the next pass reads its adapter again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 35 has changed, before the rebind is
        // queued.
        notifyPropertyChanged(35);
        // requestRebind schedules executeBindings, so several setter calls made before that pass
        // share one update.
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
            // Copies and clears the flags in one locked step, so a setter that runs during the
            // pass leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvano.android.viewmodel.SavedItemsViewModel viewModel = mViewModel;
        com.solvano.android.view.savedItems.adapter.SavedItemsAdapter viewModelSavedItemsAdapter = null;
        // 0x3L covers both bits. For example, flags of 0x2 after invalidateAll and 0x1 after
        // setViewModel both pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model, the adapter stays null and the line below removes any adapter
                // from the list.
                if (viewModel != null) {
                    // read viewModel.getSavedItemsAdapter()
                    viewModelSavedItemsAdapter = viewModel.getSavedItemsAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every pass where a bit was set, even when the adapter object itself has not
            // changed.
            this.rvSavedItems.setAdapter(viewModelSavedItemsAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
