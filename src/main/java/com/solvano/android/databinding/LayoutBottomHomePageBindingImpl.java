/*
 * Fills etLocation from a HomeAddress view model's address and keeps the other views of
 * layout_bottom_home_page as plain references. setViewModel stores the model, marks bit 0x2 and
 * requests a rebind, and invalidateAll sets bit 0x4 for a full refresh. executeBindings snapshots
 * and clears the bits and rewrites etLocation when either bit is present. setAutoComplete only
 * stores its value, because no binding expression reads it.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public class LayoutBottomHomePageBindingImpl extends LayoutBottomHomePageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 26 are found by id. Slot 0 (layoutBottomSheet, the root) and slot 1
        // (etLocation) are absent because they carry binding expressions.
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.imgVmmLogo, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.iconTitleLocation, 5);
        sViewsWithIds.put(R.id.txtTitleLocation, 6);
        sViewsWithIds.put(R.id.listViewOptions, 7);
        sViewsWithIds.put(R.id.iconLanguage, 8);
        sViewsWithIds.put(R.id.txtLanguage, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.rgLanguage1, 11);
        sViewsWithIds.put(R.id.rbEnglish, 12);
        sViewsWithIds.put(R.id.rbHindi, 13);
        sViewsWithIds.put(R.id.rbOtherBengali, 14);
        sViewsWithIds.put(R.id.rgLanguage2, 15);
        sViewsWithIds.put(R.id.rbOthersAssam, 16);
        sViewsWithIds.put(R.id.rbOtherKannada, 17);
        sViewsWithIds.put(R.id.rbOthersTelugu, 18);
        sViewsWithIds.put(R.id.rgLanguage3, 19);
        sViewsWithIds.put(R.id.rbOtherPunjabi, 20);
        sViewsWithIds.put(R.id.rbOtherOriya, 21);
        sViewsWithIds.put(R.id.rbOthersDummy, 22);
        sViewsWithIds.put(R.id.btnLogin, 23);
        sViewsWithIds.put(R.id.view, 24);
        sViewsWithIds.put(R.id.appCompatTextView3, 25);
        sViewsWithIds.put(R.id.txtGuest, 26);
    }

    public LayoutBottomHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover indices 0 to 26, one for each view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutBottomHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in slot order, and each cast must match the view type
        // at that slot or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ListView) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioGroup) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[10]
            );
        // Clears the tags on the two expression-bound views once they have been mapped.
        this.etLocation.setTag(null);
        this.layoutBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x4 alone, which the 0x6 mask in
                // executeBindings accepts.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false and change nothing; a value of the wrong class for id 2 or 35
        // fails the cast.
        if (2 == variableId) {
            setAutoComplete((com.solvano.android.model.AutoComplete) variable);
        }
        else if (35 == variableId) {
            setViewModel((com.solvano.android.model.HomeAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoComplete(@Nullable com.solvano.android.model.AutoComplete AutoComplete) {
        // No dirty bit, property notification or rebind follows, so setting it alone never touches
        // the views.
        this.mAutoComplete = AutoComplete;
    }
    @Override
    public void setViewModel(@Nullable com.solvano.android.model.HomeAddress ViewModel) {
        // Id 35 is the same id setVariable routes to this setter, so observers of that property
        // are told of the change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the HomeAddress object after it is set
        // reach etLocation only when setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass records new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.solvano.android.model.HomeAddress viewModel = mViewModel;
        java.lang.String viewModelAddressToString = null;
        java.lang.String viewModelAddress = null;

        // Mask 0x6 covers a new view model (0x2) and a full refresh (0x4). Example: after
        // setViewModel(model), flags are 0x2, and the toString() of model.getAddress() becomes the
        // text. If model or address is null, the text passed on is null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }


                if (viewModelAddress != null) {
                    // read viewModel.address.toString()
                    viewModelAddressToString = viewModelAddress.toString();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter skips the write when the content is unchanged, so editing
            // state such as the cursor is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLocation, viewModelAddressToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
