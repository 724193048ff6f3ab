/*
 * Turns an inflated fragment_confirmation view tree into typed view references, and keeps its one
 * included child binding, the pick-up store card, in step with it. The public constructor fills
 * all 49 binding slots through mapBindings, using sIncludes for the included card and
 * sViewsWithIds for the id-tagged views, then passes the cast slots to the base class. Dirty state
 * is kept in mDirtyFlags: invalidateAll and whole-object changes from the card set bits, and
 * executeBindings clears them and rebinds only the card. A view model given to setViewModel or
 * setVariable is stored, but no binding here reads it, so setting it schedules no pass.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds fragment_confirmation. The pick-up store card is the included item_store_list; the
 * other views are found by id. The view model is only stored.
 */
public class FragmentConfirmationBindingImpl extends FragmentConfirmationBinding {

    /**
     * Marks which views in the tree are include sites, so that mapBindings creates a child binding
     * for the included layout instead of treating the include's root as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to 49, the same slot count the constructor passes to mapBindings.
        // Slot 0 is the root ConstraintLayout, slot 1 holds the include, slot 2 is the included
        // binding, and slots 3 to 48 are the views in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        // The view at slot 1 holds one include, tagged item_store_list, whose binding goes into
        // slot 2 and is inflated from R.layout.item_store_list. The three arrays are matched by
        // position, so they must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"item_store_list"},
            new int[] {2},
            new int[] {com.solvano.android.R.layout.item_store_list});
        // Maps each view id to its slot. If a view with one of these ids is absent from the
        // layout, its slot stays null and so does the matching base field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvano.android.R.id.appBar, 3);
        sViewsWithIds.put(com.solvano.android.R.id.toolbar, 4);
        sViewsWithIds.put(com.solvano.android.R.id.ivClose, 5);
        sViewsWithIds.put(com.solvano.android.R.id.txtCartHeader, 6);
        sViewsWithIds.put(com.solvano.android.R.id.scrollViewCheckout, 7);
        sViewsWithIds.put(com.solvano.android.R.id.layoutMainCheckout, 8);
        sViewsWithIds.put(com.solvano.android.R.id.layoutStepper, 9);
        sViewsWithIds.put(com.solvano.android.R.id.ivStep1, 10);
        sViewsWithIds.put(com.solvano.android.R.id.viewStep1, 11);
        sViewsWithIds.put(com.solvano.android.R.id.txtStep1, 12);
        sViewsWithIds.put(com.solvano.android.R.id.ivStep2, 13);
        sViewsWithIds.put(com.solvano.android.R.id.viewStep2, 14);
        sViewsWithIds.put(com.solvano.android.R.id.txtStep2, 15);
        sViewsWithIds.put(com.solvano.android.R.id.progressBarLine1, 16);
        sViewsWithIds.put(com.solvano.android.R.id.ivStep3, 17);
        sViewsWithIds.put(com.solvano.android.R.id.txtStep3, 18);
        sViewsWithIds.put(com.solvano.android.R.id.layoutOrderConfirmation, 19);
        sViewsWithIds.put(com.solvano.android.R.id.iv_tick, 20);
        sViewsWithIds.put(com.solvano.android.R.id.txtConfirmHeader, 21);
        sViewsWithIds.put(com.solvano.android.R.id.txtConfirmMessage, 22);
        sViewsWithIds.put(com.solvano.android.R.id.layoutOrderNo, 23);
        sViewsWithIds.put(com.solvano.android.R.id.txtOrderNo, 24);
        sViewsWithIds.put(com.solvano.android.R.id.txtOrderNoValue, 25);
        sViewsWithIds.put(com.solvano.android.R.id.layoutStorePickup, 26);
        sViewsWithIds.put(com.solvano.android.R.id.txtPickUp, 27);
        sViewsWithIds.put(com.solvano.android.R.id.txtPickUpCodeValue, 28);
        sViewsWithIds.put(com.solvano.android.R.id.txtPickUpStoreMessage, 29);
        sViewsWithIds.put(com.solvano.android.R.id.txtPickUpStoreMessage2, 30);
        sViewsWithIds.put(com.solvano.android.R.id.layoutPickUp, 31);
        sViewsWithIds.put(com.solvano.android.R.id.txtAddressHeader, 32);
        sViewsWithIds.put(com.solvano.android.R.id.layoutCancel, 33);
        sViewsWithIds.put(com.solvano.android.R.id.txtCancelOrder, 34);
        sViewsWithIds.put(com.solvano.android.R.id.txtCancelOrderInfo, 35);
        sViewsWithIds.put(com.solvano.android.R.id.layout_Customer, 36);
        sViewsWithIds.put(com.solvano.android.R.id.txtContactHeader, 37);
        sViewsWithIds.put(com.solvano.android.R.id.iv_whats_app, 38);
        sViewsWithIds.put(com.solvano.android.R.id.txt_whats_app, 39);
        sViewsWithIds.put(com.solvano.android.R.id.iv_contact_mail, 40);
        sViewsWithIds.put(com.solvano.android.R.id.txtContactMail, 41);
        sViewsWithIds.put(com.solvano.android.R.id.txtContactPhone, 42);
        sViewsWithIds.put(com.solvano.android.R.id.layoutCustomerCart, 43);
        sViewsWithIds.put(com.solvano.android.R.id.txtCustomerCartTitle, 44);
        sViewsWithIds.put(com.solvano.android.R.id.txtCustomerCartFaq, 45);
        sViewsWithIds.put(com.solvano.android.R.id.viewCart, 46);
        sViewsWithIds.put(com.solvano.android.R.id.btnMyPastOrders, 47);
        sViewsWithIds.put(com.solvano.android.R.id.progressBar, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's tree once and returns the filled 49-slot array, which the
     * private constructor then unpacks by index.
     */
    public FragmentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable local field, id 0, which onFieldChange treats as the
        // included card. Each cast must match the view's real type in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[47]
            , (com.solvano.android.databinding.ItemStoreListBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[48]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            );
        // Makes this binding the container of the card binding, so a rebind the card requests is
        // scheduled through this binding.
        setContainedBinding(this.includePickUpStore);
        // Clears the binding tags that located these views during mapBindings, since the views are
        // now resolved.
        this.layoutStoreData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on that root
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass runs, including the card's pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full refresh. The flags are assigned rather than
                // OR-ed, which drops flag 0, because a full pass covers it anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the card as well, so the executeBindingsOn call in the next pass rebinds the
        // card's views too.
        includePickUpStore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after invalidateAll the flags are 0x2, so this returns true until
            // executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts even when no flags of this binding are set, because
        // executeBindings here runs the card's bindings.
        if (includePickUpStore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted, and its value is cast to CheckoutViewModel. Any other
        // id returns false and stores nothing, and a value of another type throws
        // ClassCastException.
        if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solvano.android.viewmodel.CheckoutViewModel ViewModel) {
        // Only stores the view model: no dirty flag is set and no pass is scheduled, because no
        // binding in this class reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the card binding the same lifecycle owner, so any LiveData it observes follows the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includePickUpStore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one reserved (the constructor passes a count of 1). Changes
        // reported under any other id fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePickUpStore((com.solvano.android.databinding.ItemStoreListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePickUpStore(ItemStoreListBinding IncludePickUpStore, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true, which lets the base
        // class request a rebind. A change to a single named property of the card returns false
        // here.
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a flag raised on another thread while
        // this pass runs is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in a pass is running the card's pending bindings. No view of this layout
        // is written from the view model.
        executeBindingsOn(includePickUpStore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePickUpStore
        flag 1 (0x2L): null
    flag mapping end*/
}
