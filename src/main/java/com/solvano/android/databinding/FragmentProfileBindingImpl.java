/*
 * Turns an inflated fragment_profile view tree into a binding. mapBindings collects 14 views into
 * an array by the slots listed in sViewsWithIds. The private constructor hands those views to the
 * base class in its field order and then marks the binding dirty. The dirty flag is the only state
 * this class keeps, and it is guarded by synchronized(this): invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it without writing to any view.
 * setViewModel stores the model without setting a flag or requesting a rebind.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_profile. The views are found by id; the fragment fills them itself, so
 * the view model is only stored.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * No included layouts are mapped here, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 has no entry because the
        // root is taken from bindings[0] in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvano.android.R.id.toolbar, 1);
        sViewsWithIds.put(com.solvano.android.R.id.layoutProfileMain, 2);
        sViewsWithIds.put(com.solvano.android.R.id.iv_profile, 3);
        sViewsWithIds.put(com.solvano.android.R.id.txtEditPhoto, 4);
        sViewsWithIds.put(com.solvano.android.R.id.et_profile_name, 5);
        sViewsWithIds.put(com.solvano.android.R.id.rgGender, 6);
        sViewsWithIds.put(com.solvano.android.R.id.rbMale, 7);
        sViewsWithIds.put(com.solvano.android.R.id.rbFemale, 8);
        sViewsWithIds.put(com.solvano.android.R.id.et_profile_dob, 9);
        sViewsWithIds.put(com.solvano.android.R.id.et_profile_number, 10);
        sViewsWithIds.put(com.solvano.android.R.id.et_profile_mail, 11);
        sViewsWithIds.put(com.solvano.android.R.id.btnProfileSave, 12);
        sViewsWithIds.put(com.solvano.android.R.id.progressBar, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the 13 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow sViewsWithIds; for example, btnProfileSave comes from slot 12 and
        // toolbar from slot 1. The arguments follow the base constructor's order, not the slot
        // order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag is called with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding has, and any non-zero value means a pass is
                // still pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock the writers use, so a flag set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted. Any other id returns false, which tells the caller the variable
        // is not part of this layout.
        if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solvano.android.viewmodel.AccountViewModel ViewModel) {
        // No dirty flag, notifyPropertyChanged or rebind follows, so this only stores the model
        // for getViewModel to return.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass does nothing except clear the flag, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
