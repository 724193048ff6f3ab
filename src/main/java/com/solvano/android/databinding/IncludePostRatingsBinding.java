/*
 * Gives typed access to the views of include_post_ratings using plain view binding, without data
 * variables. inflate builds the hierarchy, bind looks up each required child by id, and the
 * private constructor stores the results. bind throws NullPointerException naming the first id it
 * cannot find, so it never returns a binding with some views missing. The root ConstraintLayout is
 * also exposed as layoutPostReview.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvano.android.R;

public final class IncludePostRatingsBinding implements ViewBinding {

  public final AppCompatButton btnReviewPost;
  public final AppCompatEditText etName;
  public final AppCompatEditText etReview;
  public final AppCompatEditText etTitle;
  public final AppCompatImageView ivClose;
  public final AppCompatImageView ivImage;
  public final ConstraintLayout layoutButtons;
  public final ConstraintLayout layoutPostReview;
  public final AppCompatTextView pdName;
  public final AppCompatRatingBar ratingProduct;
  public final AppCompatTextView txtName;
  public final AppCompatTextView txtReviewHeader;
  public final AppCompatTextView txtReviewTitle;
  public final AppCompatTextView txtTitle;
  /**
   * Kept private and returned by getRoot; it is the same object passed as layoutPostReview.
   */
  private final ConstraintLayout rootView;

  private IncludePostRatingsBinding(ConstraintLayout rootView, AppCompatButton btnReviewPost,
      AppCompatEditText etName, AppCompatEditText etReview, AppCompatEditText etTitle,
      AppCompatImageView ivClose, AppCompatImageView ivImage, ConstraintLayout layoutButtons,
      ConstraintLayout layoutPostReview, AppCompatTextView pdName,
      AppCompatRatingBar ratingProduct, AppCompatTextView txtName,
      AppCompatTextView txtReviewHeader, AppCompatTextView txtReviewTitle,
      AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnReviewPost = btnReviewPost;
    this.etName = etName;
    this.etReview = etReview;
    this.etTitle = etTitle;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.layoutButtons = layoutButtons;
    this.layoutPostReview = layoutPostReview;
    this.pdName = pdName;
    this.ratingProduct = ratingProduct;
    this.txtName = txtName;
    this.txtReviewHeader = txtReviewHeader;
    this.txtReviewTitle = txtReviewTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the caller must add the returned root to a hierarchy itself.
   */
  public static IncludePostRatingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludePostRatingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach false and added by hand afterwards. That way bind
    // receives the layout root; inflate with attach true would return the parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_post_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in a fixed order inside a labelled block. Any break skips the return and
   * reaches the error path with id still holding the id that failed. For example, if etReview is
   * absent, the message names R.id.etReview's resource.
   */
  public static IncludePostRatingsBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.btnReviewPost;
      AppCompatButton btnReviewPost = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewPost == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etReview;
      AppCompatEditText etReview = ViewBindings.findChildViewById(rootView, id);
      if (etReview == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // The resource ids iv_close and iv_Image are spelled differently from the field names; the
      // lookups use the ids exactly as written.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_Image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      ConstraintLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // Not looked up: the root view itself is used, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout layoutPostReview = (ConstraintLayout) rootView;

      id = R.id.pdName;
      AppCompatTextView pdName = ViewBindings.findChildViewById(rootView, id);
      if (pdName == null) {
        break missingId;
      }

      id = R.id.ratingProduct;
      AppCompatRatingBar ratingProduct = ViewBindings.findChildViewById(rootView, id);
      if (ratingProduct == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtReviewHeader;
      AppCompatTextView txtReviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewHeader == null) {
        break missingId;
      }

      id = R.id.txtReviewTitle;
      AppCompatTextView txtReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after every lookup has found its view.
      return new IncludePostRatingsBinding((ConstraintLayout) rootView, btnReviewPost, etName,
          etReview, etTitle, ivClose, ivImage, layoutButtons, layoutPostReview, pdName,
          ratingProduct, txtName, txtReviewHeader, txtReviewTitle, txtTitle);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
