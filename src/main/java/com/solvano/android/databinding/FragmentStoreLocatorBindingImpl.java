/*
 * Connects the store locator layout to a StoreLocatorViewModel by giving the view model's store
 * adapter to the RecyclerView. The static table maps view ids to slots in the bindings array. The
 * constructor resolves those slots, passes the views up to FragmentStoreLocatorBinding, then marks
 * everything dirty. setViewModel and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the same lock, so it touches the
 * adapter only when one of them was set.
 */
package com.solvano.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvano.android.R;
import com.solvano.android.view.storelocator.StoreLocatorAdapter;
import com.solvano.android.viewmodel.StoreLocatorViewModel;

public class FragmentStoreLocatorBindingImpl extends FragmentStoreLocatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers start at 2 because slot 0 is the root ConstraintLayout and slot 1 is the
        // RecyclerView. The RecyclerView has no entry here and is taken from bindings[1] in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.back_storeLocator, 3);
        sViewsWithIds.put(R.id.text_view_find_store, 4);
        sViewsWithIds.put(R.id.view_Store, 5);
        sViewsWithIds.put(R.id.location_layout, 6);
        sViewsWithIds.put(R.id.iv_location, 7);
        sViewsWithIds.put(R.id.editText_location, 8);
        sViewsWithIds.put(R.id.iv_close_location, 9);
        sViewsWithIds.put(R.id.view_store_locator, 10);
        sViewsWithIds.put(R.id.tv_store_near, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.txt_no_stores, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentStoreLocatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slots 0 through 13, where 13 is the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentStoreLocatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[9],
                (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (ProgressBar) bindings[12],
                (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[13], (View) bindings[5], (View) bindings[10]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the RecyclerView have their tags cleared once they are mapped; setRootTag
        // then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.recyclerViewStore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind. executeBindings tests the mask 0x3, so this bit
            // alone is enough to reassign the adapter.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the binding id of the viewModel variable
        if (35 == variableId) {
            setViewModel((StoreLocatorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoreLocatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks the view model as changed. With 0x2 from invalidateAll it forms the
            // 0x3 mask that executeBindings tests.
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
        synchronized (this) {
            // The flags are copied and zeroed inside one lock. A setViewModel that runs during
            // this pass therefore leaves its bit for the next rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreLocatorAdapter viewModelStoreAdapter = null;
        com.solvano.android.viewmodel.StoreLocatorViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.storeAdapter
                viewModelStoreAdapter = viewModel.getStoreAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves viewModelStoreAdapter null, so the RecyclerView's adapter
            // is cleared rather than kept.
            recyclerViewStore.setAdapter(viewModelStoreAdapter);
        }
    }
}
