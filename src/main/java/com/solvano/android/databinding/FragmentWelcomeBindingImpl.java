/*
 * Fills the welcome binding with views from the inflated layout and keeps the location field's
 * text in step with the bound HomeAddress. The constructor maps ids to slots in an 18-entry array,
 * passes the views to FragmentWelcomeBinding and marks all bindings dirty. setModel sets a dirty
 * bit and requests a rebind. executeBindings then reads the flags under the lock and, when the
 * model bit or the full-rebind bit is set, writes the address text into etLocation. setViewModel
 * only stores its argument.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvano.android.R;
import com.solvano.android.model.HomeAddress;
import com.solvano.android.viewmodel.WelcomeViewModel;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots start at 2 because slot 0 is the root and slot 1 is etLocation. etLocation has no
        // entry here and is taken from bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgVmmLogo, 2);
        sViewsWithIds.put(R.id.txtWelcome, 3);
        sViewsWithIds.put(R.id.iconLanguage, 4);
        sViewsWithIds.put(R.id.txtLanguage, 5);
        sViewsWithIds.put(R.id.rbEnglish, 6);
        sViewsWithIds.put(R.id.rbHindi, 7);
        sViewsWithIds.put(R.id.txtGuest, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.appCompatTextView3, 10);
        sViewsWithIds.put(R.id.iconTitleLocation, 11);
        sViewsWithIds.put(R.id.txtTitleLocation, 12);
        sViewsWithIds.put(R.id.txtError, 13);
        sViewsWithIds.put(R.id.txtDescLocation, 14);
        sViewsWithIds.put(R.id.btnLogin, 15);
        sViewsWithIds.put(R.id.btnLoginDisabled, 16);
        sViewsWithIds.put(R.id.clProgressBar, 17);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Every bit is set at first, so hasPendingBindings is true from the start. The constructor's
     * invalidateAll replaces this value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slots 0 through 17; the highest slot, 17, is clProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[10], (AppCompatButton) bindings[15],
                (AppCompatButton) bindings[16], (ConstraintLayout) bindings[17], (AppCompatAutoCompleteTextView) bindings[1],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[2],
                (RadioButton) bindings[6], (RadioButton) bindings[7], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[3], (View) bindings[9]);
        // etLocation and the root have their tags cleared after mapping, before setRootTag ties
        // the root to this binding.
        this.etLocation.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. Together with setModel's 0x1 it gives the 0x5 mask that
            // executeBindings checks.
            mDirtyFlags = 0x4L;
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
        // Any id other than these two returns false, so the caller can tell the value was not
        // applied.
        boolean variableSet = true;
        // 24 and 35 are the binding ids of the model and viewModel variables
        if (24 == variableId) {
            setModel((HomeAddress) variable);
        } else if (35 == variableId) {
            setViewModel((WelcomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable HomeAddress Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 marks the model as changed, which is enough to pass the 0x5 test on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WelcomeViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind; executeBindings reads only mModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing within one lock means a setModel during this pass leaves its bit
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvano.android.model.HomeAddress model = mModel;
        java.lang.String modelAddress = null;
        java.lang.String modelAddressToString = null;

        if ((dirtyFlags & 0x5L) != 0) {

            if (model != null) {
                // read model.address
                modelAddress = model.getAddress();
            }
            // A null model or a null address leaves modelAddressToString null, and setText then
            // receives that null.
            if (modelAddress != null) {
                modelAddressToString = modelAddress.toString();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText compares the new value with the current text and
            // leaves the field untouched when they match.
            TextViewBindingAdapter.setText(this.etLocation, modelAddressToString);
        }
    }
}
