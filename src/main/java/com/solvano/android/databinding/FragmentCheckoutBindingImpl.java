/*
 * Binds the checkout screen layout. It resolves 60 view slots from the inflated root, hands them
 * to the FragmentCheckoutBinding superclass, and keeps two included sub-bindings (an address-book
 * layout and a store-list item) in step with itself. Setting the store or checkout view model
 * records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and, depending on which are set, attaches the store adapter or the three delivery adapters
 * to their RecyclerViews. Invalidation, pending-binding checks, lifecycle owners and binding
 * execution are all forwarded to both included bindings.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solvano.android.R;

public class FragmentCheckoutBindingImpl extends FragmentCheckoutBinding  {

    /**
     * Describes the two include tags: the view in slot 1 holds the fragment_edit_address_book2
     * layout bound into slot 7, and the view in slot 2 holds item_store_list bound into slot 8.
     * The 60 passed to IncludedLayouts must equal the slot count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slot indices for views that carry an id but no binding expression, so
     * mapBindings can place them in the array. Slots 9 to 59 come from here, while slots 0 to 8
     * are the root, the tagged views and the includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(60);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_edit_address_book2"},
            new int[] {7},
            new int[] {R.layout.fragment_edit_address_book2});
        sIncludes.setIncludes(2, 
            new String[] {"item_store_list"},
            new int[] {8},
            new int[] {R.layout.item_store_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.txtCartHeader, 11);
        sViewsWithIds.put(R.id.scrollViewCheckout, 12);
        sViewsWithIds.put(R.id.layoutMainCheckout, 13);
        sViewsWithIds.put(R.id.layoutStepper, 14);
        sViewsWithIds.put(R.id.ivStep1, 15);
        sViewsWithIds.put(R.id.viewStep1, 16);
        sViewsWithIds.put(R.id.txtStep1, 17);
        sViewsWithIds.put(R.id.ivStep2, 18);
        sViewsWithIds.put(R.id.viewStep2, 19);
        sViewsWithIds.put(R.id.txtStep2, 20);
        sViewsWithIds.put(R.id.ivStep3, 21);
        sViewsWithIds.put(R.id.txtStep3, 22);
        sViewsWithIds.put(R.id.txtOrderHeader, 23);
        sViewsWithIds.put(R.id.layoutChooseType, 24);
        sViewsWithIds.put(R.id.btnHomeDelivery, 25);
        sViewsWithIds.put(R.id.btnPickStore, 26);
        sViewsWithIds.put(R.id.btnDummy, 27);
        sViewsWithIds.put(R.id.txtAddressHeader, 28);
        sViewsWithIds.put(R.id.layoutAddressDefault, 29);
        sViewsWithIds.put(R.id.cardDefault, 30);
        sViewsWithIds.put(R.id.txtAddressType, 31);
        sViewsWithIds.put(R.id.txtName, 32);
        sViewsWithIds.put(R.id.txtAddress, 33);
        sViewsWithIds.put(R.id.txtAddressPhoneNo, 34);
        sViewsWithIds.put(R.id.txtChangeDelivery, 35);
        sViewsWithIds.put(R.id.txtPickUpStore, 36);
        sViewsWithIds.put(R.id.txtStoreMessage, 37);
        sViewsWithIds.put(R.id.layout_gst, 38);
        sViewsWithIds.put(R.id.cbDefaultGST, 39);
        sViewsWithIds.put(R.id.layout_gst_sub, 40);
        sViewsWithIds.put(R.id.tv_enter_gst_header, 41);
        sViewsWithIds.put(R.id.tv_enter_gst_no, 42);
        sViewsWithIds.put(R.id.layoutCheckoutDelivery, 43);
        sViewsWithIds.put(R.id.txtDeliveryHeader, 44);
        sViewsWithIds.put(R.id.viewCheckoutDelivery, 45);
        sViewsWithIds.put(R.id.txtDateHeader, 46);
        sViewsWithIds.put(R.id.txtTimeHeader, 47);
        sViewsWithIds.put(R.id.cvBottomCheckout, 48);
        sViewsWithIds.put(R.id.layout_bottom_checkout, 49);
        sViewsWithIds.put(R.id.layoutFare, 50);
        sViewsWithIds.put(R.id.txtTotalFare, 51);
        sViewsWithIds.put(R.id.txtTotalAmount, 52);
        sViewsWithIds.put(R.id.layoutSavings, 53);
        sViewsWithIds.put(R.id.txtSavedFares, 54);
        sViewsWithIds.put(R.id.txtSavedFareAmount, 55);
        sViewsWithIds.put(R.id.txtSavedFare, 56);
        sViewsWithIds.put(R.id.layout_checkout, 57);
        sViewsWithIds.put(R.id.btnContinue, 58);
        sViewsWithIds.put(R.id.progressBar, 59);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 60-element array using sIncludes and
     * sViewsWithIds. The private constructor then reads views out of that array by index.
     */
    public FragmentCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields; slots 0 and 1 are the two included
        // bindings, matching the cases in onFieldChange. Each cast must agree with what
        // mapBindings stored at that index, or construction fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[58]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (com.solvano.android.databinding.FragmentEditAddressBook2Binding) bindings[7]
            , (com.solvano.android.databinding.ItemStoreListBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            );
        // Links each included binding to this one as its container, so a rebind requested by an
        // include is routed through this binding rather than scheduled on its own.
        setContainedBinding(this.includeAddressCheckout);
        setContainedBinding(this.includePickUpStore);
        // Clears the tags mapBindings used to find the bound views, leaving each view's tag free
        // for other uses.
        this.layoutCheckoutAddress.setTag(null);
        this.layoutStore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDeliveryTypes.setTag(null);
        this.rvDeliveryTypesDate.setTag(null);
        this.rvDeliveryTypesTime.setTag(null);
        this.rvStoreLocator.setTag(null);
        // Records this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Replaces the initial -1 flag value with the all-dirty bit and schedules the first full
        // pass. As a result, both groups of adapters are applied once even if neither setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR because 0x20 alone satisfies every mask
            // tested in executeBindings (0x28 and 0x30), so narrower bits set earlier add nothing.
            mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so their next pass also rebinds everything rather than
        // only what they had marked.
        includeAddressCheckout.invalidateAll();
        includePickUpStore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. The included bindings are then asked
            // without holding it, and any single source of pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAddressCheckout.hasPendingBindings()) {
            return true;
        }
        if (includePickUpStore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 36 goes to the address view model, 37 to the store view
        // model, and 35 to the checkout view model. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable is not part of this layout. A value
        // of the wrong class for a known id fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (36 == variableId) {
            setViewModelAddress((com.solvano.android.viewmodel.EditDeliveryAddressViewModel) variable);
        }
        else if (37 == variableId) {
            setViewModelStore((com.solvano.android.viewmodel.StoreLocatorViewModel) variable);
        }
        else if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelAddress(@Nullable com.solvano.android.viewmodel.EditDeliveryAddressViewModel ViewModelAddress) {
        this.mViewModelAddress = ViewModelAddress;
    }

    @Override
    public void setViewModelStore(@Nullable com.solvano.android.viewmodel.StoreLocatorViewModel ViewModelStore) {
        // Bit 0x8 selects only the store-adapter step in executeBindings.
        // notifyPropertyChanged(37) informs observers of the bindable store property, and
        // requestRebind schedules the pass rather than binding immediately.
        this.mViewModelStore = ViewModelStore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.solvano.android.viewmodel.CheckoutViewModel ViewModel) {
        // Bit 0x10 selects only the three delivery-adapter assignments. For example, with just
        // 0x10 set, 0x10 & 0x30 is 0x10, so the delivery RecyclerViews are rebound; 0x10 & 0x28 is
        // 0, so rvStoreLocator keeps its adapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so LiveData expressions inside the included layouts follow
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeAddressCheckout.setLifecycleOwner(lifecycleOwner);
        includePickUpStore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed-field slot: 0 is includePickUpStore and 1 is
        // includeAddressCheckout, within the field count 2 given to the superclass. Any other slot
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePickUpStore((com.solvano.android.databinding.ItemStoreListBinding) object, fieldId);
            case 1 :
                return onChangeIncludeAddressCheckout((com.solvano.android.databinding.FragmentEditAddressBook2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePickUpStore(ItemStoreListBinding IncludePickUpStore, int fieldId) {
        // Only fieldId 0, a change to the include as a whole, marks bit 0x1. Changes reported for
        // individual properties return false and do not mark this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAddressCheckout(FragmentEditAddressBook2Binding IncludeAddressCheckout, int fieldId) {
        // Same rule as for the store include, recording the change in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and zeroes them inside the lock. A setter that runs during
        // this pass then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so each step in this pass uses the same view model even if a
        // setter replaces it meanwhile.
        com.solvano.android.viewmodel.StoreLocatorViewModel viewModelStore = mViewModelStore;
        com.solvano.android.viewmodel.CheckoutViewModel viewModel = mViewModel;
        com.solvano.android.view.storelocator.StoreLocatorAdapter viewModelStoreAdapter = null;
        com.solvano.android.view.checkout.adapter.DeliveryTypesAdapter viewModelDeliveryTypesAdapter = null;
        com.solvano.android.view.checkout.adapter.DeliveryTypesTimeAdapter viewModelDeliveryTypesTimeAdapter = null;
        com.solvano.android.view.checkout.adapter.DeliveryTypesDateAdapter viewModelDeliveryTypesDateAdapter = null;

        // 0x28 is the store bit 0x8 plus the all bit 0x20. If the store view model is null, the
        // adapter stays null and rvStoreLocator's adapter is then set to null below.
        if ((dirtyFlags & 0x28L) != 0) {



                if (viewModelStore != null) {
                    // read viewModelStore.getStoreAdapter()
                    viewModelStoreAdapter = viewModelStore.getStoreAdapter();
                }
        }
        // 0x30 is the checkout bit 0x10 plus the all bit 0x20; a null checkout view model leaves
        // all three adapters null, and null is what gets set on the RecyclerViews.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getDeliveryTypesAdapter()
                    viewModelDeliveryTypesAdapter = viewModel.getDeliveryTypesAdapter();
                    // read viewModel.getDeliveryTypesTimeAdapter()
                    viewModelDeliveryTypesTimeAdapter = viewModel.getDeliveryTypesTimeAdapter();
                    // read viewModel.getDeliveryTypesDateAdapter()
                    viewModelDeliveryTypesDateAdapter = viewModel.getDeliveryTypesDateAdapter();
                }
        }
        // Views are touched only after every value is read, and only for the groups whose bits
        // were set in this snapshot.
        if ((dirtyFlags & 0x30L) != 0) {

            this.rvDeliveryTypes.setAdapter(viewModelDeliveryTypesAdapter);
            this.rvDeliveryTypesDate.setAdapter(viewModelDeliveryTypesDateAdapter);
            this.rvDeliveryTypesTime.setAdapter(viewModelDeliveryTypesTimeAdapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.rvStoreLocator.setAdapter(viewModelStoreAdapter);
        }
        // Runs pending work in each include after this layout's own views are updated. This step
        // happens on every pass, whatever bits were set.
        executeBindingsOn(includeAddressCheckout);
        executeBindingsOn(includePickUpStore);
    }
    /* flag mapping
        0x1L: includePickUpStore
        0x2L: includeAddressCheckout
        0x8L: viewModelStore
        0x10L: viewModel
        0x20L: all (invalidateAll)
    flag mapping end*/
}
