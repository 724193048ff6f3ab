/*
 * Holds a typed reference to each view with an id in the include_pdp_ratings layout, plus a
 * bindable ProductDetailViewModel that a concrete subclass applies through setViewModel. Each
 * static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.include_pdp_ratings. The bind overloads wrap a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Once the constructor
 * has run, the view references are fixed. Only mViewModel changes, written through setViewModel
 * and read back through getViewModel.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvano.android.R;
import com.solvano.android.viewmodel.ProductDetailViewModel;

/**
 * Abstract because setViewModel has no body here; callers get instances from the static inflate
 * and bind methods rather than by calling the constructor.
 */
public abstract class IncludePdpRatingsBinding extends ViewDataBinding {

  @Bindable
  protected ProductDetailViewModel mViewModel;


  /**
   * The views arrive already found in the inflated layout, in this exact parameter order. Many
   * neighbouring parameters share a type, so a caller that swaps two arguments still compiles but
   * wires the wrong view to a field. _localFieldCount goes straight to ViewDataBinding as the
   * number of observed fields.
   */
  protected IncludePdpRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLoadMore, AppCompatButton btnReviewPost, AppCompatButton btnWriteReview,
      ConstraintLayout consLayoutDeliveryInfo, ConstraintLayout consLayoutRating,
      ConstraintLayout consLayoutRating1, ConstraintLayout consLayoutRating2,
      ConstraintLayout consLayoutRating3, ConstraintLayout consLayoutRating4,
      ConstraintLayout consLayoutRating5, ProgressBar customProgress1, ProgressBar customProgress2,
      ProgressBar customProgress3, ProgressBar customProgress4, ProgressBar customProgress5,
      AppCompatEditText etFocus, AppCompatEditText etName, AppCompatEditText etReview,
      AppCompatEditText etTitle, AppCompatEditText focusView, ConstraintLayout layoutButtons,
      NestedScrollView layoutMain, ConstraintLayout layoutMainRating,
      ConstraintLayout layoutPostReview, AppCompatTextView noOfRating1,
      AppCompatTextView noOfRating2, AppCompatTextView noOfRating3,
      AppCompatTextView noOfRating4, AppCompatTextView noOfRating5,
      AppCompatRatingBar ratingAverage, AppCompatRatingBar ratingProduct, RecyclerView rvReviews,

      AppCompatTextView txtAvgRatingValue, AppCompatTextView txtColorName1,
      AppCompatTextView txtColorName2, AppCompatTextView txtColorName3,
      AppCompatTextView txtColorName4, AppCompatTextView txtColorName5, AppCompatTextView txtName,
      AppCompatTextView txtReviewHeader, AppCompatTextView txtReviewTitle,
      AppCompatTextView txtReviewsLarge, AppCompatTextView txtReviewsName,
      AppCompatTextView txtScore, AppCompatTextView txtTitle, AppCompatTextView txtTotalReview,
      View view) {


    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoadMore = btnLoadMore;
    this.btnReviewPost = btnReviewPost;
    this.btnWriteReview = btnWriteReview;
    this.consLayoutDeliveryInfo = consLayoutDeliveryInfo;
    this.consLayoutRating = consLayoutRating;
    this.consLayoutRating1 = consLayoutRating1;
    this.consLayoutRating2 = consLayoutRating2;
    this.consLayoutRating3 = consLayoutRating3;
    this.consLayoutRating4 = consLayoutRating4;
    this.consLayoutRating5 = consLayoutRating5;
    this.customProgress1 = customProgress1;
    this.customProgress2 = customProgress2;
    this.customProgress3 = customProgress3;
    this.customProgress4 = customProgress4;
    this.customProgress5 = customProgress5;
    this.etFocus = etFocus;
    this.etName = etName;
    this.etReview = etReview;
    this.etTitle = etTitle;
    this.focusView = focusView;
    this.layoutButtons = layoutButtons;
    this.layoutMain = layoutMain;
    this.layoutMainRating = layoutMainRating;
    this.layoutPostReview = layoutPostReview;
    this.noOfRating1 = noOfRating1;
    this.noOfRating2 = noOfRating2;
    this.noOfRating3 = noOfRating3;
    this.noOfRating4 = noOfRating4;
    this.noOfRating5 = noOfRating5;
    this.ratingAverage = ratingAverage;
    this.ratingProduct = ratingProduct;
    this.rvReviews = rvReviews;
    this.txtAvgRatingValue = txtAvgRatingValue;
    this.txtColorName1 = txtColorName1;
    this.txtColorName2 = txtColorName2;
    this.txtColorName3 = txtColorName3;
    this.txtColorName4 = txtColorName4;
    this.txtColorName5 = txtColorName5;
    this.txtName = txtName;
    this.txtReviewHeader = txtReviewHeader;
    this.txtReviewTitle = txtReviewTitle;
    this.txtReviewsLarge = txtReviewsLarge;
    this.txtReviewsName = txtReviewsName;
    this.txtScore = txtScore;
    this.txtTitle = txtTitle;
    this.txtTotalReview = txtTotalReview;
    this.view = view;
  }

  /**
   * Each view field is public and final: callers read it directly, and it keeps the same view for
   * the whole life of the binding.
   */
  public final AppCompatButton btnLoadMore;
  public final AppCompatButton btnReviewPost;
  public final AppCompatButton btnWriteReview;
  public final ConstraintLayout consLayoutDeliveryInfo;
  public final ConstraintLayout consLayoutRating;
  public final ConstraintLayout consLayoutRating1;
  public final ConstraintLayout consLayoutRating2;
  public final ConstraintLayout consLayoutRating3;
  public final ConstraintLayout consLayoutRating4;
  public final ConstraintLayout consLayoutRating5;
  public final ProgressBar customProgress1;
  public final ProgressBar customProgress2;
  public final ProgressBar customProgress3;
  public final ProgressBar customProgress4;
  public final ProgressBar customProgress5;
  public final AppCompatEditText etFocus;
  public final AppCompatEditText etName;
  public final AppCompatEditText etReview;
  public final AppCompatEditText etTitle;
  public final AppCompatEditText focusView;
  public final ConstraintLayout layoutButtons;
  /**
   * Unlike the other layout fields this is a NestedScrollView; the implementing class passes
   * bindings[0], the layout's root, here.
   */
  public final NestedScrollView layoutMain;
  public final ConstraintLayout layoutMainRating;
  public final ConstraintLayout layoutPostReview;
  public final AppCompatTextView noOfRating1;
  public final AppCompatTextView noOfRating2;
  public final AppCompatTextView noOfRating3;
  public final AppCompatTextView noOfRating4;
  public final AppCompatTextView noOfRating5;
  public final AppCompatRatingBar ratingAverage;
  public final AppCompatRatingBar ratingProduct;
  public final RecyclerView rvReviews;
  public final AppCompatTextView txtAvgRatingValue;
  public final AppCompatTextView txtColorName1;
  public final AppCompatTextView txtColorName2;
  public final AppCompatTextView txtColorName3;
  public final AppCompatTextView txtColorName4;
  public final AppCompatTextView txtColorName5;
  public final AppCompatTextView txtName;
  public final AppCompatTextView txtReviewHeader;
  public final AppCompatTextView txtReviewTitle;
  public final AppCompatTextView txtReviewsLarge;
  public final AppCompatTextView txtReviewsName;
  public final AppCompatTextView txtScore;
  public final AppCompatTextView txtTitle;
  public final AppCompatTextView txtTotalReview;
  public final View view;

  /**
   * Passes no parent, so the inflated root is not attached anywhere; delegates to the two-argument
   * overload with the default binding component.
   */
  public static IncludePdpRatingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /**
   * When attachToRoot is true the hierarchy is added to root; the returned binding still wraps the
   * layout's own views.
   */
  public static IncludePdpRatingsBinding inflate(
      LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; component is passed to inflateInternal unchanged, and the other overloads are the
   * ones meant for use.
   */
  @Deprecated
  public static IncludePdpRatingsBinding inflate(
      LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding
        .<IncludePdpRatingsBinding>inflateInternal(inflater, R.layout.include_pdp_ratings, root, attachToRoot,
            component);
  }

  /**
   * Same as the four-argument overload with a null parent and attachToRoot false.
   */
  @Deprecated
  public static IncludePdpRatingsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding
        .<IncludePdpRatingsBinding>inflateInternal(inflater, R.layout.include_pdp_ratings, null, false,
            component);
  }


  /**
   * view must be the root of an inflated include_pdp_ratings layout, since binding is keyed to
   * that layout id.
   */
  public static IncludePdpRatingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePdpRatingsBinding bind(View view, Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this binding.
    return (IncludePdpRatingsBinding) bind(component, view, R.layout.include_pdp_ratings);
  }

  /**
   * The implementing class stores the model, marks the binding dirty and requests a rebind so the
   * reviews adapter is reapplied.
   */
  public abstract void setViewModel(ProductDetailViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }
}
