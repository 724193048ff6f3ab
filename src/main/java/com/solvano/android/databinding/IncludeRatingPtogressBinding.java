/*
 * Holds final references to the views of include_rating_ptogress: an outer container and five rows
 * numbered 1 to 5. Each row has its own container, a label text view, a ProgressBar and a count
 * text view. The layout declares no bindable variable. The static inflate and bind overloads
 * resolve R.layout.include_rating_ptogress and delegate to ViewDataBinding, passing
 * DataBindingUtil's default component when none is given. Row views differ only by their numeric
 * suffix, so code that fills a row must use the four fields that share that suffix.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public abstract class IncludeRatingPtogressBinding extends ViewDataBinding {
  /**
   * Outer container that holds all five rows; it is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout consLayoutRating;

  /**
   * Container for row 1; rows 2 to 5 follow the same pattern.
   */
  @NonNull
  public final ConstraintLayout consLayoutRating1;

  @NonNull
  public final ConstraintLayout consLayoutRating2;

  @NonNull
  public final ConstraintLayout consLayoutRating3;

  @NonNull
  public final ConstraintLayout consLayoutRating4;

  @NonNull
  public final ConstraintLayout consLayoutRating5;

  /**
   * Progress bars, one per row, matched to their rows by suffix.
   */
  @NonNull
  public final ProgressBar customProgress1;

  @NonNull
  public final ProgressBar customProgress2;

  @NonNull
  public final ProgressBar customProgress3;

  @NonNull
  public final ProgressBar customProgress4;

  @NonNull
  public final ProgressBar customProgress5;

  /**
   * Count text views, one per row.
   */
  @NonNull
  public final AppCompatTextView noOfRating1;

  @NonNull
  public final AppCompatTextView noOfRating2;

  @NonNull
  public final AppCompatTextView noOfRating3;

  @NonNull
  public final AppCompatTextView noOfRating4;

  @NonNull
  public final AppCompatTextView noOfRating5;

  /**
   * Label text views, one per row.
   */
  @NonNull
  public final AppCompatTextView txtColorName1;

  @NonNull
  public final AppCompatTextView txtColorName2;

  @NonNull
  public final AppCompatTextView txtColorName3;

  @NonNull
  public final AppCompatTextView txtColorName4;

  @NonNull
  public final AppCompatTextView txtColorName5;

  /**
   * Each argument is assigned to the field of the same name. With 21 views of only three types,
   * swapping two arguments of the same type still compiles but wires the wrong row.
   */
  protected IncludeRatingPtogressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consLayoutRating, ConstraintLayout consLayoutRating1,
      ConstraintLayout consLayoutRating2, ConstraintLayout consLayoutRating3,
      ConstraintLayout consLayoutRating4, ConstraintLayout consLayoutRating5,
      ProgressBar customProgress1, ProgressBar customProgress2, ProgressBar customProgress3,
      ProgressBar customProgress4, ProgressBar customProgress5, AppCompatTextView noOfRating1,
      AppCompatTextView noOfRating2, AppCompatTextView noOfRating3, AppCompatTextView noOfRating4,
      AppCompatTextView noOfRating5, AppCompatTextView txtColorName1,
      AppCompatTextView txtColorName2, AppCompatTextView txtColorName3,
      AppCompatTextView txtColorName4, AppCompatTextView txtColorName5) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.noOfRating1 = noOfRating1;
    this.noOfRating2 = noOfRating2;
    this.noOfRating3 = noOfRating3;
    this.noOfRating4 = noOfRating4;
    this.noOfRating5 = noOfRating5;
    this.txtColorName1 = txtColorName1;
    this.txtColorName2 = txtColorName2;
    this.txtColorName3 = txtColorName3;
    this.txtColorName4 = txtColorName4;
    this.txtColorName5 = txtColorName5;
  }

  @NonNull
  public static IncludeRatingPtogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRatingPtogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<IncludeRatingPtogressBinding>inflateInternal(inflater, R.layout.include_rating_ptogress, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRatingPtogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRatingPtogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root returns the view detached.
    return ViewDataBinding.<IncludeRatingPtogressBinding>inflateInternal(inflater, R.layout.include_rating_ptogress, null, false, component);
  }

  public static IncludeRatingPtogressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRatingPtogressBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from include_rating_ptogress, since the result is cast to this type.
    return (IncludeRatingPtogressBinding)bind(component, view, R.layout.include_rating_ptogress);
  }
}
