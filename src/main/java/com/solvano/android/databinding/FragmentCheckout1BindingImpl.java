/*
 * Binds a checkout screen layout to three view models: a checkout model supplies delivery-type,
 * date and time adapters, a store-locator model supplies a store adapter, and two included layouts
 * (an address form and a store item) are bound as child bindings. Setters record changes as bits
 * in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * pushes only the affected adapters into their RecyclerViews, and then runs both child bindings.
 * The constructor must finish with invalidateAll so the first pass covers every adapter.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvano.android.R;
import com.solvano.android.view.checkout.adapter.DeliveryTypesAdapter;
import com.solvano.android.view.checkout.adapter.DeliveryTypesDateAdapter;
import com.solvano.android.view.checkout.adapter.DeliveryTypesTimeAdapter;
import com.solvano.android.view.storelocator.StoreLocatorAdapter;

public class FragmentCheckout1BindingImpl extends FragmentCheckout1Binding  {

    /**
     * Maps slots in the 60-slot bindings array to included layouts; mapBindings uses it to
     * inflate-bind each include into the slot given here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixty matches the highest slot used below (59) plus one; the same count is passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(60);
        // The view tagged as slot 1 hosts the address-form layout, whose binding lands in slot 7
        // and is later exposed as includeAddressCheckout.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_edit_address_book2"},
            new int[] {7},
            new int[] {R.layout.fragment_edit_address_book2});
        // The view tagged as slot 2 hosts the store-item layout, whose binding lands in slot 8 and
        // becomes includePickUpStore.
        sIncludes.setIncludes(2, 
            new String[] {"item_store_list"},
            new int[] {8},
            new int[] {R.layout.item_store_list});
        // Maps plain view IDs to slots 9–59, so mapBindings can place views that carry no binding
        // tag; slots 0–6 are found through layout tags instead.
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
        sViewsWithIds.put(R.id.txtChangeDelivery, 29);
        sViewsWithIds.put(R.id.layoutAddressDefault, 30);
        sViewsWithIds.put(R.id.cardDefault, 31);
        sViewsWithIds.put(R.id.txtAddressType, 32);
        sViewsWithIds.put(R.id.txtName, 33);
        sViewsWithIds.put(R.id.txtAddress, 34);
        sViewsWithIds.put(R.id.txtAddressPhoneNo, 35);
        sViewsWithIds.put(R.id.txtPickUpStore, 36);
        sViewsWithIds.put(R.id.txtStoreMessage, 37);
        sViewsWithIds.put(R.id.layout_gst, 38);
        sViewsWithIds.put(R.id.cbDefaultGST, 39);
        sViewsWithIds.put(R.id.layout_gst_sub, 40);
        sViewsWithIds.put(R.id.tv_enter_gst_header, 41);
        sViewsWithIds.put(R.id.tv_enter_gst_no, 42);
        sViewsWithIds.put(R.id.btnsave_Gst, 43);
        sViewsWithIds.put(R.id.layoutCheckoutDelivery, 44);
        sViewsWithIds.put(R.id.txtDeliveryHeader, 45);
        sViewsWithIds.put(R.id.viewCheckoutDelivery, 46);
        sViewsWithIds.put(R.id.txtDateHeader, 47);
        sViewsWithIds.put(R.id.txtTimeHeader, 48);
        sViewsWithIds.put(R.id.cvBottomCheckout, 49);
        sViewsWithIds.put(R.id.layout_bottom_checkout, 50);
        sViewsWithIds.put(R.id.layoutFare, 51);
        sViewsWithIds.put(R.id.txtTotalFare, 52);
        sViewsWithIds.put(R.id.txtTotalAmount, 53);
        sViewsWithIds.put(R.id.layoutSavings, 54);
        sViewsWithIds.put(R.id.txtSavedFares, 55);
        sViewsWithIds.put(R.id.txtSavedFareAmount, 56);
        sViewsWithIds.put(R.id.txtSavedFare, 57);
        sViewsWithIds.put(R.id.layout_checkout, 58);
        sViewsWithIds.put(R.id.btnContinue, 59);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated view tree once to build the bindings array, then delegates to the private
     * constructor, which casts each slot to its view type.
     */
    public FragmentCheckout1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private FragmentCheckout1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 2 is the number of local observable fields, matching the two ids (0 and 1)
        // that onFieldChange handles; each array index below must match the slot assigned in the
        // static block or the cast fails.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[59]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (com.solvano.android.databinding.FragmentEditAddressBook2Binding) bindings[7]
            , (com.solvano.android.databinding.ItemStoreListBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            );
        // Registers both child bindings so that their changes arrive through onFieldChange with
        // local ids 0 and 1.
        setContainedBinding(this.includeAddressCheckout);
        setContainedBinding(this.includePickUpStore);
        // Clears the layout binding tags that mapBindings used to locate these views, so the tags
        // do not stay on the views.
        this.layoutCheckoutAddress.setTag(null);
        this.layoutStore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDeliveryTypes.setTag(null);
        this.rvDeliveryTypesDate.setTag(null);
        this.rvDeliveryTypesTime.setTag(null);
        this.rvStoreLocator.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has already set every dirty bit, and replaces that with
        // 0x20 so that both adapter groups bind on the first pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which the masks 0x28 and 0x30 in executeBindings both include, so every
     * adapter is rebound; it also invalidates both child bindings before scheduling the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeAddressCheckout.invalidateAll();
        includePickUpStore.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending if this binding has any dirty bit or if either child binding does, so a
     * caller waiting for idle also waits for the includes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Dispatches by variable id and returns false for an unknown id, so callers can tell the
     * variable does not belong to this layout; a value of the wrong type throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    public void setViewModelAddress(@Nullable com.solvano.android.viewmodel.EditDeliveryAddressViewModel ViewModelAddress) {
        this.mViewModelAddress = ViewModelAddress;
    }
    /**
     * Marks bit 0x8. In executeBindings, 0x8 & 0x28 is non-zero while 0x8 & 0x30 is zero, so only
     * the store adapter is rebound and the delivery adapters are left as they are.
     */
    public void setViewModelStore(@Nullable com.solvano.android.viewmodel.StoreLocatorViewModel ViewModelStore) {
        this.mViewModelStore = ViewModelStore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Marks bit 0x10. Only the 0x30 mask matches it, so the three delivery adapters are re-read
     * and set, and the store list is untouched.
     */
    public void setViewModel(@Nullable com.solvano.android.viewmodel.CheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both child bindings so that their lifecycle-aware observations
     * follow this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeAddressCheckout.setLifecycleOwner(lifecycleOwner);
        this.includePickUpStore.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change events from the registered child bindings: id 0 is the store item and id 1 is
     * the address form; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePickUpStore((com.solvano.android.databinding.ItemStoreListBinding) object, fieldId);
            case 1 :
                return onChangeIncludeAddressCheckout((com.solvano.android.databinding.FragmentEditAddressBook2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1; any other field id returns false, so no rebind is requested
     * for it.
     */
    private boolean onChangeIncludePickUpStore(com.solvano.android.databinding.ItemStoreListBinding IncludePickUpStore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works the same way as the store-item handler, but sets bit 0x2 for the address form.
     */
    private boolean onChangeIncludeAddressCheckout(com.solvano.android.databinding.FragmentEditAddressBook2Binding IncludeAddressCheckout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes on the binding pass: it reads the adapters selected by the dirty
     * bits, sets them on the RecyclerViews, and then executes both child bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under the same lock that the setters use, so a setter
        // that runs during this pass marks bits for the next pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreLocatorAdapter viewModelStoreAdapter = null;
        com.solvano.android.viewmodel.StoreLocatorViewModel viewModelStore = mViewModelStore;
        DeliveryTypesAdapter viewModelDeliveryTypesAdapter = null;
        DeliveryTypesDateAdapter viewModelDeliveryTypesDateAdapter = null;
        DeliveryTypesTimeAdapter viewModelDeliveryTypesTimeAdapter = null;
        com.solvano.android.viewmodel.CheckoutViewModel viewModel = mViewModel;

        // The mask 0x28 combines the store-model bit 0x8 with the full-invalidate bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {



                // If the store model is null, viewModelStoreAdapter stays null, and the set below
                // removes the adapter from rvStoreLocator.
                if (viewModelStore != null) {
                    // read viewModelStore.getStoreAdapter()
                    viewModelStoreAdapter = viewModelStore.getStoreAdapter();
                }
        }
        // The mask 0x30 combines the checkout-model bit 0x10 with the full-invalidate bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {



                // If the checkout model is null, all three adapters stay null, which clears the
                // three delivery lists below.
                if (viewModel != null) {
                    // read viewModel.getDeliveryTypesAdapter()
                    viewModelDeliveryTypesAdapter = viewModel.getDeliveryTypesAdapter();
                    // read viewModel.getDeliveryTypesTimeAdapter()
                    viewModelDeliveryTypesTimeAdapter = viewModel.getDeliveryTypesTimeAdapter();
                    // read viewModel.getDeliveryTypesDateAdapter()
                    viewModelDeliveryTypesDateAdapter = viewModel.getDeliveryTypesDateAdapter();
                }
        }
        // Uses the same mask as the read above, so adapters are set only when they were re-read; a
        // pass triggered only by bit 0x1 or 0x2 leaves the lists untouched.
        if ((dirtyFlags & 0x30L) != 0) {

            this.rvDeliveryTypes.setAdapter(viewModelDeliveryTypesAdapter);
            this.rvDeliveryTypesDate.setAdapter(viewModelDeliveryTypesDateAdapter);
            this.rvDeliveryTypesTime.setAdapter(viewModelDeliveryTypesTimeAdapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.rvStoreLocator.setAdapter(viewModelStoreAdapter);
        }
        // Runs on every pass, whatever the dirty bits are, so pending changes in the child
        // bindings are applied together with this screen's changes.
        executeBindingsOn(includeAddressCheckout);
        executeBindingsOn(includePickUpStore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePickUpStore
        flag 1 (0x2L): includeAddressCheckout
        flag 3 (0x8L): viewModelStore
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
