/*
 * Locates the 21 views of the rating progress layout by id and keeps a one-bit dirty flag. With no
 * binding expressions, a bind pass only clears that flag and writes nothing to the views. The
 * static table maps each row's ids to array slots, mapBindings fills the array, and the private
 * constructor casts those slots into the superclass fields.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public class IncludeRatingPtogressBindingImpl extends IncludeRatingPtogressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Row n uses four consecutive slots: container at 4n-3, label at 4n-2, progress bar at
        // 4n-1 and count at 4n. Row 3 therefore gets slots 9, 10, 11 and 12, while slot 0 is the
        // root.
        sViewsWithIds.put(R.id.consLayoutRating1, 1);
        sViewsWithIds.put(R.id.txtColorName1, 2);
        sViewsWithIds.put(R.id.customProgress1, 3);
        sViewsWithIds.put(R.id.noOfRating1, 4);
        sViewsWithIds.put(R.id.consLayoutRating2, 5);
        sViewsWithIds.put(R.id.txtColorName2, 6);
        sViewsWithIds.put(R.id.customProgress2, 7);
        sViewsWithIds.put(R.id.noOfRating2, 8);
        sViewsWithIds.put(R.id.consLayoutRating3, 9);
        sViewsWithIds.put(R.id.txtColorName3, 10);
        sViewsWithIds.put(R.id.customProgress3, 11);
        sViewsWithIds.put(R.id.noOfRating3, 12);
        sViewsWithIds.put(R.id.consLayoutRating4, 13);
        sViewsWithIds.put(R.id.txtColorName4, 14);
        sViewsWithIds.put(R.id.customProgress4, 15);
        sViewsWithIds.put(R.id.noOfRating4, 16);
        sViewsWithIds.put(R.id.consLayoutRating5, 17);
        sViewsWithIds.put(R.id.txtColorName5, 18);
        sViewsWithIds.put(R.id.customProgress5, 19);
        sViewsWithIds.put(R.id.noOfRating5, 20);
    }

    public IncludeRatingPtogressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus five rows of four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private IncludeRatingPtogressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: containers 0, 1, 5, 9,
        // 13, 17, then progress bars 3 to 19, counts 4 to 20 and labels 2 to 18, each in steps of
        // 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Only the root had a lookup tag; the rows were found by id.
        this.consLayoutRating.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, and any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the mask without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
