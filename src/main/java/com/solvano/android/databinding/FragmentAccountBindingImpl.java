/*
 * Concrete binding for fragment_account. Its static block maps each view id to a slot index, the
 * public constructor walks the root's hierarchy with mapBindings to fill a 41-slot array, and the
 * private constructor casts those slots into the parent's view fields. executeBindings writes no
 * view property, so the dirty-flag cycle is minimal: invalidateAll sets a flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether the flag is still set.
 * setViewModel and setVariable store the model without scheduling any view update.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to the slot in the bindings array where mapBindings stores that view; slot 0
     * is not listed because it holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // For example, R.id.btnLogin maps to 8, so the view with that id lands in bindings[8], and
        // the private constructor passes bindings[8] as btnLogin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_account, 1);
        sViewsWithIds.put(R.id.imgViewBackAccount, 2);
        sViewsWithIds.put(R.id.txtAccountHeader, 3);
        sViewsWithIds.put(R.id.viewAccount, 4);
        sViewsWithIds.put(R.id.layout_scroll_account, 5);
        sViewsWithIds.put(R.id.viewBg, 6);
        sViewsWithIds.put(R.id.layout_profile, 7);
        sViewsWithIds.put(R.id.btnLogin, 8);
        sViewsWithIds.put(R.id.txtProfileName, 9);
        sViewsWithIds.put(R.id.txtProfileEdit, 10);
        sViewsWithIds.put(R.id.iv_profile_pic, 11);
        sViewsWithIds.put(R.id.layout_language, 12);
        sViewsWithIds.put(R.id.viewAccount2, 13);
        sViewsWithIds.put(R.id.txtSavedItemsAccount, 14);
        sViewsWithIds.put(R.id.iv_fav, 15);
        sViewsWithIds.put(R.id.iv_lang, 16);
        sViewsWithIds.put(R.id.spnAccount, 17);
        sViewsWithIds.put(R.id.layoutLogin, 18);
        sViewsWithIds.put(R.id.layout_loyalty, 19);
        sViewsWithIds.put(R.id.txtLoyaltyPts, 20);
        sViewsWithIds.put(R.id.layoutPastOrders, 21);
        sViewsWithIds.put(R.id.ivPastOrders, 22);
        sViewsWithIds.put(R.id.txtPastOrders, 23);
        sViewsWithIds.put(R.id.layoutAddressBook, 24);
        sViewsWithIds.put(R.id.ivAddress, 25);
        sViewsWithIds.put(R.id.txtAddressBook, 26);
        sViewsWithIds.put(R.id.layoutNotification, 27);
        sViewsWithIds.put(R.id.ivNotification, 28);
        sViewsWithIds.put(R.id.txtNotification, 29);
        sViewsWithIds.put(R.id.txtAboutVmm, 30);
        sViewsWithIds.put(R.id.txtContactUs, 31);
        sViewsWithIds.put(R.id.txtFaq, 32);
        sViewsWithIds.put(R.id.txtReturnPolicy, 33);
        sViewsWithIds.put(R.id.txtTerms, 34);
        sViewsWithIds.put(R.id.txtStoreLocator, 35);
        sViewsWithIds.put(R.id.txtPrivacyPolicy, 36);
        sViewsWithIds.put(R.id.txtDeleteAccount, 37);
        sViewsWithIds.put(R.id.btnLogout, 38);
        sViewsWithIds.put(R.id.txtAppVersion, 39);
        // Slot 40 is the highest index, which is why mapBindings is asked for 41 entries (slots 0
        // to 40).
        sViewsWithIds.put(R.id.progressBar, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccountBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view that is missing from the hierarchy leaves its slot null, and that null is then
        // passed on to a field annotated non-null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match the slot recorded for that view's id in the static block, and
        // each argument position must match the parent constructor's order. A mismatch gives a
        // ClassCastException or a view stored under the wrong field. The local field count is 0
        // because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[40]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used it to find the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that the library can return it when asked for
        // that view's binding.
        setRootTag(root);
        // Runs last, after every field is assigned, so any rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as stale; 0x2 is the bit this method sets,
                // and executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the generated id of the viewModel variable
        if (35 == variableId) {
            // A value of any other type throws ClassCastException at this cast; null is accepted.
            setViewModel((com.solvano.android.viewmodel.AccountViewModel) variable);
        }
        else {
            // Any other id is ignored and reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solvano.android.viewmodel.AccountViewModel ViewModel) {
        // Only stores the reference. No dirty flag is set and no rebind is requested, so this call
        // leaves the views unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is never a change to report and no
        // rebind is triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding step, after which hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
