/*
 * Declares the eleven views of the item_pdp_reviews layout as public final fields, plus a bindable
 * FetchReview record and position. It also provides static factories that inflate that layout or
 * bind an existing view of it. The two setters are abstract and left to a subclass; the getters
 * return the last value set, or null before any call.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.review.FetchReview;

public abstract class ItemPdpReviewsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRatingBar appCompatRatingBar;

  @NonNull
  public final CardView cvStoreMain;

  @NonNull
  public final ConstraintLayout layoutRatingHeader;

  @NonNull
  public final AppCompatTextView txtCircleImg;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtRemark;

  @NonNull
  public final AppCompatTextView txtRemarkBy;

  @NonNull
  public final AppCompatTextView txtReviewComment;

  @NonNull
  public final AppCompatTextView txtReviewDate;

  @NonNull
  public final AppCompatTextView txtReviewTitle;

  @NonNull
  public final AppCompatTextView txtVerifiedBuyer;

  /**
   * Written by the subclass's setData; getData returns this same reference.
   */
  @Bindable
  protected FetchReview mData;

  @Bindable
  protected Integer mPosition;

  /**
   * Views arrive in the declared order and are stored as given. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected ItemPdpReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRatingBar appCompatRatingBar, CardView cvStoreMain,
      ConstraintLayout layoutRatingHeader, AppCompatTextView txtCircleImg, AppCompatTextView txtName,
      AppCompatTextView txtRemark, AppCompatTextView txtRemarkBy, AppCompatTextView txtReviewComment,
      AppCompatTextView txtReviewDate, AppCompatTextView txtReviewTitle,
      AppCompatTextView txtVerifiedBuyer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatRatingBar = appCompatRatingBar;
    this.cvStoreMain = cvStoreMain;
    this.layoutRatingHeader = layoutRatingHeader;
    this.txtCircleImg = txtCircleImg;
    this.txtName = txtName;
    this.txtRemark = txtRemark;
    this.txtRemarkBy = txtRemarkBy;
    this.txtReviewComment = txtReviewComment;
    this.txtReviewDate = txtReviewDate;
    this.txtReviewTitle = txtReviewTitle;
    this.txtVerifiedBuyer = txtVerifiedBuyer;
  }

  public abstract void setData(@Nullable FetchReview data);

  @Nullable
  public FetchReview getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root supplies only layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ItemPdpReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPdpReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPdpReviewsBinding>inflateInternal(inflater, R.layout.item_pdp_reviews, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ItemPdpReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPdpReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPdpReviewsBinding>inflateInternal(inflater, R.layout.item_pdp_reviews, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default binding component,
   * instead of inflating a new one.
   */
  public static ItemPdpReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPdpReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPdpReviewsBinding)bind(component, view, R.layout.item_pdp_reviews);
  }
}
