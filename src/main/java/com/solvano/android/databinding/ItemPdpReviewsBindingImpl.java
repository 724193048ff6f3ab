/*
 * Binds one FetchReview onto a card of text views and a rating bar. Callers pass the review
 * through setData or setVariable, which raises a dirty bit and requests a rebind. executeBindings
 * later reads the review's fields once, turns the rating string into a float and the customer name
 * into a one-letter badge, and pushes every value into its view. mDirtyFlags, guarded by this
 * object's lock, tells each binding pass whether there is anything to rewrite.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvano.android.R;

public class ItemPdpReviewsBindingImpl extends ItemPdpReviewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no bound expression are found by id rather than by tag, and the numbers are
        // their slots in the bindings array. The eight tagged views take slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutRatingHeader, 8);
        sViewsWithIds.put(R.id.txtVerifiedBuyer, 9);
        sViewsWithIds.put(R.id.txtReviewDate, 10);
    }
    /**
     * Bit 0x2 means the review changed and bit 0x4 means a full rebind. The field starts with
     * every bit set, and the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPdpReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10, the ones the cast list below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPdpReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.appCompatRatingBar.setTag(null);
        this.cvStoreMain.setTag(null);
        this.txtCircleImg.setTag(null);
        this.txtName.setTag(null);
        this.txtRemark.setTag(null);
        this.txtRemarkBy.setTag(null);
        this.txtReviewComment.setTag(null);
        this.txtReviewTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setData is never called. With no data, every text receives
        // null, the rating receives 0 and the badge receives "V".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-rebind
                // bit, which the 0x6 mask still covers.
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
        // Ids 25 and 11 select position and data. A value of the wrong type throws
        // ClassCastException, and any other id returns false so the caller knows this layout has
        // no such variable.
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.review.FetchReview) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is only stored. It sets no dirty bit and requests no rebind, since
        // executeBindings never reads it.
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable com.solvano.android.model.review.FetchReview Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that variable 11 changed before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setData arriving during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRemark = null;
        java.lang.String dataTitle = null;
        java.lang.String dataCustomerName = null;
        java.lang.String dataRemarkBy = null;
        // The review is read once into a local, so every view in this pass comes from the same
        // object.
        com.solvano.android.model.review.FetchReview data = mData;
        java.lang.String dataReview = null;
        float dataValuesRatingToFloat = 0f;
        java.lang.String dataValuesRating = null;
        java.lang.String circleText = null;

        // The 0x6 mask is true for a new review or for a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.remarkBy
                    dataRemarkBy = data.getRemarkBy();
                    // read data.customerName
                    dataCustomerName = data.getCustomerName();
                    // read data.remark
                    dataRemark = data.getRemark();
                    // read data.valuesRating
                    dataValuesRating = data.getValuesRating();
                    // read data.review
                    dataReview = data.getReview();
                }

                // A null name counts as length 0, so it takes the "V" branch below.
                int dataCustomerNameLength = dataCustomerName != null ? dataCustomerName.length() : 0;

                // read Float.parseFloat(data.valuesRating); a null or non-numeric rating leaves 0
                if (dataValuesRating != null) {
                    try {
                        // For example, "3.5" yields 3.5f.
                        dataValuesRatingToFloat = java.lang.Float.parseFloat(dataValuesRating);
                    } catch (java.lang.NumberFormatException e) {
                        dataValuesRatingToFloat = 0f;
                    }
                }

                // first letter of the customer name, or "V" when the name is empty
                if (dataCustomerNameLength != 0) {
                    // For a name "abc" the badge is "a".
                    circleText = dataCustomerName.substring(0, 1);
                }
                else {
                    circleText = "V";
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.appCompatRatingBar, dataValuesRatingToFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCircleImg, circleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, dataCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemark, dataRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemarkBy, dataRemarkBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReviewComment, dataReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReviewTitle, dataTitle);
        }
    }
}
