/*
 * Binds the login layout, whose many views sit under one ConstraintLayout root. Construction runs
 * mapBindings once over 35 slots, casts each slot to its view type and passes them to the
 * superclass, which keeps them as fields. After that the class only tracks a dirty-flag word,
 * because no expression is bound and executeBindings has nothing to apply.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_login. The views are found by id and nothing is bound.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This id-to-slot table is read by mapBindings. Slots 1 to 34 are assigned in order, one
        // per id, and slot 0 is reserved for the root. A new id needs the next free slot, a larger
        // count in the mapBindings call and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvano.android.R.id.viewLogin, 1);
        sViewsWithIds.put(com.solvano.android.R.id.ivClose, 2);
        sViewsWithIds.put(com.solvano.android.R.id.appCompatImageView, 3);
        sViewsWithIds.put(com.solvano.android.R.id.appCompatTextView2, 4);
        sViewsWithIds.put(com.solvano.android.R.id.extCountryCode, 5);
        sViewsWithIds.put(com.solvano.android.R.id.extMobileNumber, 6);
        sViewsWithIds.put(com.solvano.android.R.id.view, 7);
        sViewsWithIds.put(com.solvano.android.R.id.cbWhatsApp, 8);
        sViewsWithIds.put(com.solvano.android.R.id.cbSmsEmail, 9);
        sViewsWithIds.put(com.solvano.android.R.id.btnLogin, 10);
        sViewsWithIds.put(com.solvano.android.R.id.clSocialMedia, 11);
        sViewsWithIds.put(com.solvano.android.R.id.viewStart, 12);
        sViewsWithIds.put(com.solvano.android.R.id.appCompatTextView5, 13);
        sViewsWithIds.put(com.solvano.android.R.id.viewEnd, 14);
        sViewsWithIds.put(com.solvano.android.R.id.ivFacebook, 15);
        sViewsWithIds.put(com.solvano.android.R.id.ivGoogle, 16);
        sViewsWithIds.put(com.solvano.android.R.id.btnFacebook, 17);
        sViewsWithIds.put(com.solvano.android.R.id.clTermsAndCon, 18);
        sViewsWithIds.put(com.solvano.android.R.id.txtAgree, 19);
        sViewsWithIds.put(com.solvano.android.R.id.txtTermsAndConditions1, 20);
        sViewsWithIds.put(com.solvano.android.R.id.txtTermsAndConditions2, 21);
        sViewsWithIds.put(com.solvano.android.R.id.viewOTP, 22);
        sViewsWithIds.put(com.solvano.android.R.id.ivBack, 23);
        sViewsWithIds.put(com.solvano.android.R.id.ivCloseOTP, 24);
        sViewsWithIds.put(com.solvano.android.R.id.txtMobileVerification, 25);
        sViewsWithIds.put(com.solvano.android.R.id.txtVerificationCode, 26);
        sViewsWithIds.put(com.solvano.android.R.id.otpView, 27);
        sViewsWithIds.put(com.solvano.android.R.id.txtResendOTP, 28);
        sViewsWithIds.put(com.solvano.android.R.id.btnVerify, 29);
        sViewsWithIds.put(com.solvano.android.R.id.viewSuccess, 30);
        sViewsWithIds.put(com.solvano.android.R.id.appCompatImageView1, 31);
        sViewsWithIds.put(com.solvano.android.R.id.appCompatImageView4, 32);
        sViewsWithIds.put(com.solvano.android.R.id.appCompatTextView7, 33);
        sViewsWithIds.put(com.solvano.android.R.id.progressBar, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the root slot 0 plus the 34 id slots above, so bindings[34] is the last valid
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 3
        // goes first and slot 31 second. Each cast must name the type the layout declares for that
        // id, or construction throws ClassCastException. The 0 says no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (com.facebook.login.widget.LoginButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.mukesh.OtpView) bindings[27]
            , (android.widget.ProgressBar) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            );
        // The root is kept in its own field rather than passed up. Its tag is cleared after
        // mapping, and the binding is then attached to the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The field starts at all ones, -1 as a long, so the binding is dirty from the moment the
     * field is initialised. This method narrows the word to flag 0x1 and schedules a pass; any
     * nonzero value counts as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so a
     * concurrent clear is seen consistently.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable is registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only zeroes the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
