/*
 * Binds the address-book screen's views to an AddressBookViewModel. Only one view is data-driven:
 * the constructor resolves every view into a bindings array and hands the views to the superclass,
 * and executeBindings later places the view model's store adapter on rvBookAddress. The
 * mDirtyFlags word records which inputs changed. setViewModel sets bit 0x1, invalidateAll sets bit
 * 0x2, and both then request a rebind. executeBindings takes a snapshot of the flags and clears
 * them under the instance lock. It applies the adapter only when one of those two bits was set.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvano.android.R;
import com.solvano.android.view.addressbook.AddressBookAdapter;

public class FragmentAddressBookBindingImpl extends FragmentAddressBookBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills. The
        // constructor casts bindings[n] with the same slot numbers, so a change to one side must
        // be matched on the other. Slots 0 and 1 are not listed here; they belong to the root and
        // rvBookAddress, whose tags the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.layoutMessage, 4);
        sViewsWithIds.put(R.id.ivConfirmation, 5);
        sViewsWithIds.put(R.id.txtConfirmation, 6);
        sViewsWithIds.put(R.id.scroll_parent, 7);
        sViewsWithIds.put(R.id.layout_parent, 8);
        sViewsWithIds.put(R.id.txtDefaultAddress, 9);
        sViewsWithIds.put(R.id.cardDefault, 10);
        sViewsWithIds.put(R.id.txtAddressType, 11);
        sViewsWithIds.put(R.id.txtName, 12);
        sViewsWithIds.put(R.id.txtAddress, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.txtDefaultEdit, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.txtDefaultRemove, 17);
        sViewsWithIds.put(R.id.txtAllAddress, 18);
        sViewsWithIds.put(R.id.btnAddNewAddress, 19);
        sViewsWithIds.put(R.id.layout_parent2, 20);
        sViewsWithIds.put(R.id.noAddress, 21);
        sViewsWithIds.put(R.id.btnAddNewAddress2, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the length of the bindings array, covering slots 0 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Because nothing is observed, onFieldChange
        // never has anything to react to and returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, now that the references are
        // held.
        this.mboundView0.setTag(null);
        this.rvBookAddress.setTag(null);
        setRootTag(root);
        // Sets the initial flag so that the first executeBindings pass installs the adapter, even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 alone still satisfies the 0x3 test in
                // executeBindings, so a pending 0x1 being dropped loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from either the view model or the invalidation, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false so the caller knows the value was not taken.
        if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.AddressBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solvano.android.viewmodel.AddressBookViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass triggered by requestRebind
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // The flags are copied and reset under the same lock that the setters use. A setter that
        // runs after this point raises a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.solvano.android.viewmodel.AddressBookViewModel viewModel = mViewModel;
        AddressBookAdapter viewModelStoreAdapter = null;

        // 0x3 is the view-model bit OR the invalidate bit. After construction the flags are 0x2,
        // and 0x2 & 0x3 = 0x2, so the adapter is read. With a null viewModel the adapter stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getStoreAdapter()
                    viewModelStoreAdapter = viewModel.getStoreAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null adapter here detaches any adapter the RecyclerView held before.
            this.rvBookAddress.setAdapter(viewModelStoreAdapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
