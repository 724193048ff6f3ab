/*
 * Implements the product-variants bottom sheet binding. It maps the inflated views into a 19-slot
 * array, hands them to the base class and tracks pending work in a bit set of dirty flags.
 * setViewModel sets bit 6 and requests a rebind, and invalidateAll sets bit 7; executeBindings
 * then clears the flags. When either bit was set, executeBindings gives the three RecyclerViews
 * the colour, size and variant selector adapters read from the view model. The other six variables
 * are stored by their setters, but no view reads them in this pass.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public class BottomsheetProductVariantsBindingImpl extends BottomsheetProductVariantsBinding  {

    /**
     * There are no included layouts, so the include table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slots 0 to 3 have no
        // entry here; they hold the four views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.consLayoutColors, 5);
        sViewsWithIds.put(R.id.txtColorName, 6);
        sViewsWithIds.put(R.id.consLayoutSize, 7);
        sViewsWithIds.put(R.id.txtSizeName, 8);
        sViewsWithIds.put(R.id.txtSizeChart, 9);
        sViewsWithIds.put(R.id.txtSizeOffer, 10);
        sViewsWithIds.put(R.id.consLayoutVariantsFMCG, 11);
        sViewsWithIds.put(R.id.txtVariantsTitle, 12);
        sViewsWithIds.put(R.id.btnOOS, 13);
        sViewsWithIds.put(R.id.btnAddCart2, 14);
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.btnAddCart, 16);
        sViewsWithIds.put(R.id.btnCancel, 17);
        sViewsWithIds.put(R.id.clProgressBar, 18);
    }

    public BottomsheetProductVariantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array, slots 0 to 18, which matches the highest index
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BottomsheetProductVariantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false. Each cast takes a fixed slot; for example,
        // bindings[16] becomes btnAddCart because the id table maps R.id.btnAddCart to 16.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the tags on the root and the three lists (the slot 0 to 3 views) before the
        // binding records itself on the root with setRootTag.
        this.layoutRoot.setTag(null);
        this.rvColors.setTag(null);
        this.rvSize.setTag(null);
        this.rvVariants.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all flag so the first binding pass pushes the view model's adapters,
        // or null, to the lists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: whatever was pending, including the all-ones
                // starting value of mDirtyFlags, becomes just bit 7 (0x80). executeBindings treats
                // 0x80 the same as 0x40 through its 0xc0 mask.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag is set, that is, between a setter or invalidateAll call and
        // the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to the matching typed setter and returns false for ids this
        // layout does not declare; a value of the wrong type fails with ClassCastException at the
        // cast. For example, setVariable(35, vm) calls setViewModel(vm) and schedules a rebind,
        // while setVariable(8, l) only stores the colour listener.
        boolean variableSet = true;
        if (8 == variableId) {
            setColorListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (32 == variableId) {
            setSizeListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setCancelListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (1 == variableId) {
            setAddCartListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.pdp.ProductDetailsData) variable);
        }
        else if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorListener(@Nullable com.solvano.android.util.BaseClickListener ColorListener) {
        // This setter and the next four store the value only: they set no dirty flag, send no
        // notification and request no rebind.
        this.mColorListener = ColorListener;
    }
    @Override
    public void setSizeListener(@Nullable com.solvano.android.util.BaseClickListener SizeListener) {
        this.mSizeListener = SizeListener;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setCancelListener(@Nullable com.solvano.android.util.BaseClickListener CancelListener) {
        this.mCancelListener = CancelListener;
    }
    @Override
    public void setAddCartListener(@Nullable com.solvano.android.util.BaseClickListener AddCartListener) {
        this.mAddCartListener = AddCartListener;
    }
    @Override
    public void setData(@Nullable com.solvano.android.model.pdp.ProductDetailsData Data) {
        this.mData = Data;
    }
    @Override
    public void setViewModel(@Nullable com.solvano.android.viewmodel.ProductDetailViewModel ViewModel) {
        // Sets bit 6 (0x40) under the lock, notifies property-change listeners with id 35, then
        // requests a rebind that later runs executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is nothing to react to, so a rebind is never
        // triggered from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears mDirtyFlags under the lock, so a setter call that lands during this
        // pass sets fresh flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvano.android.viewmodel.ProductDetailViewModel viewModel = mViewModel;
        com.solvano.android.view.pdp.adapter.VariantsSelectorAdapter viewModelVariantsSelectorAdapter = null;
        com.solvano.android.view.pdp.adapter.SizeSelectorAdapter viewModelSizeSelectorAdapter = null;
        com.solvano.android.view.pdp.adapter.ColorSelectorAdapter viewModelColorSelectorAdapter = null;

        // 0xc0 is 0x40 | 0x80, so the adapters are read when the view model changed or everything
        // was invalidated. For example, after setViewModel alone dirtyFlags is 0x40, and 0x40 &
        // 0xc0 = 0x40, so this branch runs.
        if ((dirtyFlags & 0xc0L) != 0) {

                // With a null view model the three adapter locals stay null, and the block below
                // clears all three lists' adapters.
                if (viewModel != null) {
                    // read viewModel.variantsSelectorAdapter
                    viewModelVariantsSelectorAdapter = viewModel.getVariantsSelectorAdapter();
                    // read viewModel.sizeSelectorAdapter
                    viewModelSizeSelectorAdapter = viewModel.getSizeSelectorAdapter();
                    // read viewModel.colorSelectorAdapter
                    viewModelColorSelectorAdapter = viewModel.getColorSelectorAdapter();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.rvColors.setAdapter(viewModelColorSelectorAdapter);
            this.rvSize.setAdapter(viewModelSizeSelectorAdapter);
            this.rvVariants.setAdapter(viewModelVariantsSelectorAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
