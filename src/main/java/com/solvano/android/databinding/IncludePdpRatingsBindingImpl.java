/*
 * Connects the include_pdp_ratings views to a ProductDetailViewModel. Its only bound expression
 * sets the adapter of rvReviews to viewModel.getReviewAdapter(). Construction maps the inflated
 * hierarchy into a 47-slot array, hands the slots to the parent constructor, and schedules a first
 * binding pass. Pending work is kept as bits in mDirtyFlags, changed under the instance lock:
 * setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits, and
 * reapplies the adapter when either is set. No observable fields are tracked, so a later change
 * inside the view model reaches the list only through another setViewModel or invalidateAll.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public class IncludePdpRatingsBindingImpl extends IncludePdpRatingsBinding {

  /**
   * No nested include layouts need mapping, so mapBindings gets null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slots 0 and 1 (layoutMain and rvReviews)
   * are not listed; the constructor clears the tags on those two views after mapping.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.consLayoutDeliveryInfo, 2);
    sViewsWithIds.put(R.id.txtReviewsName, 3);
    sViewsWithIds.put(R.id.layoutMainRating, 4);
    sViewsWithIds.put(R.id.txtAvgRatingValue, 5);
    sViewsWithIds.put(R.id.ratingAverage, 6);
    sViewsWithIds.put(R.id.txtTotalReview, 7);
    sViewsWithIds.put(R.id.btnWriteReview, 8);
    sViewsWithIds.put(R.id.consLayoutRating, 9);
    sViewsWithIds.put(R.id.consLayoutRating1, 10);
    sViewsWithIds.put(R.id.txtColorName1, 11);
    sViewsWithIds.put(R.id.customProgress1, 12);
    sViewsWithIds.put(R.id.noOfRating1, 13);
    sViewsWithIds.put(R.id.consLayoutRating2, 14);
    sViewsWithIds.put(R.id.txtColorName2, 15);
    sViewsWithIds.put(R.id.customProgress2, 16);
    sViewsWithIds.put(R.id.noOfRating2, 17);
    sViewsWithIds.put(R.id.consLayoutRating3, 18);
    sViewsWithIds.put(R.id.txtColorName3, 19);
    sViewsWithIds.put(R.id.customProgress3, 20);
    sViewsWithIds.put(R.id.noOfRating3, 21);
    sViewsWithIds.put(R.id.consLayoutRating4, 22);
    sViewsWithIds.put(R.id.txtColorName4, 23);
    sViewsWithIds.put(R.id.customProgress4, 24);
    sViewsWithIds.put(R.id.noOfRating4, 25);
    sViewsWithIds.put(R.id.consLayoutRating5, 26);
    sViewsWithIds.put(R.id.txtColorName5, 27);
    sViewsWithIds.put(R.id.customProgress5, 28);
    sViewsWithIds.put(R.id.noOfRating5, 29);
    sViewsWithIds.put(R.id.layoutPostReview, 30);
    sViewsWithIds.put(R.id.txtReviewHeader, 31);
    sViewsWithIds.put(R.id.txtScore, 32);
    sViewsWithIds.put(R.id.ratingProduct, 33);
    sViewsWithIds.put(R.id.txtTitle, 34);
    sViewsWithIds.put(R.id.etTitle, 35);
    sViewsWithIds.put(R.id.txtReviewTitle, 36);
    sViewsWithIds.put(R.id.etReview, 37);
    sViewsWithIds.put(R.id.txtName, 38);
    sViewsWithIds.put(R.id.etName, 39);
    sViewsWithIds.put(R.id.layoutButtons, 40);
    sViewsWithIds.put(R.id.btnReviewPost, 41);
    sViewsWithIds.put(R.id.view, 42);
    sViewsWithIds.put(R.id.txtReviewsLarge, 43);
    sViewsWithIds.put(R.id.etFocus, 44);
    sViewsWithIds.put(R.id.focusView, 45);
    sViewsWithIds.put(R.id.btnLoadMore, 46);
  }

  public IncludePdpRatingsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 47 because the highest slot used is 46, taken by btnLoadMore.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
  }

  private IncludePdpRatingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot that sIncludes/sViewsWithIds assigned, in the parent constructor's
    // parameter order; for example btnLoadMore comes first and reads bindings[46]. A slot holding
    // a different view type would fail here with ClassCastException. The local field count is 0
    // because nothing is observed.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[46],
        (androidx.appcompat.widget.AppCompatButton) bindings[41],
        (androidx.appcompat.widget.AppCompatButton) bindings[8],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[18],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[22],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[26],
        (android.widget.ProgressBar) bindings[12], (android.widget.ProgressBar) bindings[16],
        (android.widget.ProgressBar) bindings[20], (android.widget.ProgressBar) bindings[24],
        (android.widget.ProgressBar) bindings[28],
        (androidx.appcompat.widget.AppCompatEditText) bindings[44],
        (androidx.appcompat.widget.AppCompatEditText) bindings[39],
        (androidx.appcompat.widget.AppCompatEditText) bindings[37],
        (androidx.appcompat.widget.AppCompatEditText) bindings[35],
        (androidx.appcompat.widget.AppCompatEditText) bindings[45],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[40],
        (androidx.core.widget.NestedScrollView) bindings[0],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[30],
        (androidx.appcompat.widget.AppCompatTextView) bindings[13],
        (androidx.appcompat.widget.AppCompatTextView) bindings[17],
        (androidx.appcompat.widget.AppCompatTextView) bindings[21],
        (androidx.appcompat.widget.AppCompatTextView) bindings[25],
        (androidx.appcompat.widget.AppCompatTextView) bindings[29],
        (androidx.appcompat.widget.AppCompatRatingBar) bindings[6],
        (androidx.appcompat.widget.AppCompatRatingBar) bindings[33],
        (androidx.recyclerview.widget.RecyclerView) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5],
        (androidx.appcompat.widget.AppCompatTextView) bindings[11],
        (androidx.appcompat.widget.AppCompatTextView) bindings[15],
        (androidx.appcompat.widget.AppCompatTextView) bindings[19],
        (androidx.appcompat.widget.AppCompatTextView) bindings[23],
        (androidx.appcompat.widget.AppCompatTextView) bindings[27],
        (androidx.appcompat.widget.AppCompatTextView) bindings[38],
        (androidx.appcompat.widget.AppCompatTextView) bindings[31],
        (androidx.appcompat.widget.AppCompatTextView) bindings[36],
        (androidx.appcompat.widget.AppCompatTextView) bindings[43],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[32],
        (androidx.appcompat.widget.AppCompatTextView) bindings[34],
        (androidx.appcompat.widget.AppCompatTextView) bindings[7], (View) bindings[42]
    );
    // initialize components
    layoutMain.setTag(null);
    // Together with the layoutMain call above, this clears the tags that were on the two views
    // found by tag rather than by id.
    rvReviews.setTag(null);
    // Stores this binding on the root view so that a later lookup or bind on the same root can
    // find it.
    setRootTag(root);
    // Sets flag 0x2 so the first pass applies the adapter even before any view model exists; with
    // a null view model that pass calls setAdapter(null).
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, which drops a pending 0x1; that loses nothing, since 0x2 alone
      // passes the 0x3 mask in executeBindings.
      mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means a pass is still owed; this layout has no child bindings to check as
      // well.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id but 35, telling the caller this layout has no such variable.
    boolean variableSet = true;
    // 35: the viewModel variable id
    if (35 == variableId) {
      setViewModel((com.solvano.android.viewmodel.ProductDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.solvano.android.viewmodel.ProductDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x1 tells the next executeBindings pass to read the adapter again from the new model.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the bindable viewModel property, id 35, before the rebind is
    // scheduled.
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because no observable fields are registered, so no field change triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared inside the lock. A setViewModel that runs during the pass
    // then sets a fresh bit and causes another pass, instead of being wiped out afterwards.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solvano.android.viewmodel.ProductDetailViewModel viewModel = mViewModel;
    com.solvano.android.view.pdp.adapter.ReviewAdapter viewModelReviewAdapter = null;

    // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
    // adapter is read and applied. When the flags are 0 nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        // read viewModel.reviewAdapter
        viewModelReviewAdapter = viewModel.getReviewAdapter();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null view model leaves viewModelReviewAdapter null, which removes any adapter previously
      // set on the list.
      this.rvReviews.setAdapter(viewModelReviewAdapter);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
