/*
 * Binds fragment_filter so that its two RecyclerViews show the adapters held by FilterViewModel.
 * setViewModel stores the model, raises flag 0 and schedules a pass. executeBindings then reads
 * the parent and child adapters from the model and sets them on rvFilterMain and rvFilterSub.
 * invalidateAll raises flag 1, which makes a pass re-read the adapters even when the model is
 * unchanged. The other four views are only located by id and passed to the base class.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_filter. It sets the view model's parent and child adapters on the two
 * refinement lists.
 */
public class FragmentFilterBindingImpl extends FragmentFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include sites in this layout.
        sIncludes = null;
        // Only four views are mapped by id. Slots 1 and 2, the two lists, are absent because
        // mapBindings finds them through the binding tags that the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvano.android.R.id.toolbar, 3);
        sViewsWithIds.put(com.solvano.android.R.id.btnClearFilter, 4);
        sViewsWithIds.put(com.solvano.android.R.id.btnApplyFilter, 5);
        sViewsWithIds.put(com.solvano.android.R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total: the root at 0, the two lists at 1 and 2, and the four id-mapped
        // views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means nothing is observed; the adapters are read directly during a pass.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located the two lists during mapBindings.
        this.rvFilterMain.setTag(null);
        this.rvFilterSub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full refresh, so the next pass re-reads both adapters.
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
            setViewModel((com.solvano.android.viewmodel.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solvano.android.viewmodel.FilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 records that the view model changed; the adapters reach the lists only when
            // the scheduled pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 35 changed.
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
            mDirtyFlags = 0;
        }
        com.solvano.android.viewmodel.FilterViewModel viewModel = mViewModel;
        com.solvano.android.view.filter.FilterParentAdapter viewModelFilterParentAdapter = null;
        com.solvano.android.view.filter.FilterChildAdapter viewModelFilterChildAdapter = null;
        // The mask 0x3 covers both flags. For example, after setViewModel alone the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the adapters are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both adapters stay null, and the lists below are left
                // with no adapter.
                if (viewModel != null) {
                    // read viewModel.getFilterParentAdapter()
                    viewModelFilterParentAdapter = viewModel.getFilterParentAdapter();
                    // read viewModel.getFilterChildAdapter()
                    viewModelFilterChildAdapter = viewModel.getFilterChildAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter getters are read only during a pass. If the view model later swaps its
            // adapters, the lists change only after another setViewModel or invalidateAll.
            this.rvFilterMain.setAdapter(viewModelFilterParentAdapter);
            this.rvFilterSub.setAdapter(viewModelFilterChildAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
