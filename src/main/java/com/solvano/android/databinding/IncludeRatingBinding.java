/*
 * Holds final references to the five views of the include_rating layout: a container, a rating bar
 * and three text views. It declares no bindable variable, so an instance only gives typed access
 * to those views. The static inflate and bind overloads resolve R.layout.include_rating and
 * delegate to ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public abstract class IncludeRatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView avgOfRating;

  @NonNull
  public final ConstraintLayout consLayoutRating;

  @NonNull
  public final AppCompatTextView noOfRating;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView txtColorName;

  /**
   * Each view argument is stored in the field of the same name, so the subclass must pass views in
   * this order.
   */
  protected IncludeRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView avgOfRating, ConstraintLayout consLayoutRating, AppCompatTextView noOfRating,
      AppCompatRatingBar ratingBar, AppCompatTextView txtColorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgOfRating = avgOfRating;
    this.consLayoutRating = consLayoutRating;
    this.noOfRating = noOfRating;
    this.ratingBar = ratingBar;
    this.txtColorName = txtColorName;
  }

  @NonNull
  public static IncludeRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<IncludeRatingBinding>inflateInternal(inflater, R.layout.include_rating, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root returns the view detached.
    return ViewDataBinding.<IncludeRatingBinding>inflateInternal(inflater, R.layout.include_rating, null, false, component);
  }

  public static IncludeRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from include_rating, since the result is cast to this type.
    return (IncludeRatingBinding)bind(component, view, R.layout.include_rating);
  }
}
