/*
 * Holds typed references to the views of the coupon bottom sheet layout, plus a bindable
 * CartViewModel that a subclass applies to those views. The static inflate and bind factories all
 * resolve to the layout R.layout.bottomsheet_apply_coupon. Each one goes through ViewDataBinding's
 * inflateInternal or bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Callers get the views
 * through the public final fields, and get or replace the model with getViewModel and
 * setViewModel.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvano.android.R;
import com.solvano.android.viewmodel.CartViewModel;

/**
 * Cannot be created directly; the factories return an instance of a concrete subclass, such as
 * BottomsheetApplyCouponBindingImpl, whose constructor fills every field below.
 */
public abstract class BottomsheetApplyCouponBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatImageView btnRemoveCoupon;

  @NonNull
  public final EditText editEnterCoupon;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGreenText;

  @NonNull
  public final ConstraintLayout layoutAppliedCoupon;

  @NonNull
  public final ProgressBar progressBarCoupon;

  @NonNull
  public final LinearLayout progressWrapper;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final AppCompatTextView tvAvailableOffersHeading;

  @NonNull
  public final AppCompatTextView tvCouponDesc;

  @NonNull
  public final TextView tvNoCoupons;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleDesc;

  /**
   * Protected so the subclass setter can write it; it stays null until setViewModel is called, and
   * the subclass reads it each time it rebinds.
   */
  @Bindable
  protected CartViewModel mViewModel;

  /**
   * Every view argument is kept in a final field of the same name, so the references never change
   * after construction; _localFieldCount goes unchanged to the base class.
   */
  protected BottomsheetApplyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatButton btnApply, AppCompatImageView btnRemoveCoupon,
      EditText editEnterCoupon, Guideline guideEnd, Guideline guideStart,
      AppCompatImageView ivClose, AppCompatImageView ivGreenText,
      ConstraintLayout layoutAppliedCoupon, ProgressBar progressBarCoupon,
      LinearLayout progressWrapper, RecyclerView rvCoupons,
      AppCompatTextView tvAvailableOffersHeading, AppCompatTextView tvCouponDesc,
      TextView tvNoCoupons, AppCompatTextView tvTitle, AppCompatTextView tvTitleDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnApply = btnApply;
    this.btnRemoveCoupon = btnRemoveCoupon;
    this.editEnterCoupon = editEnterCoupon;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivClose = ivClose;
    this.ivGreenText = ivGreenText;
    this.layoutAppliedCoupon = layoutAppliedCoupon;
    this.progressBarCoupon = progressBarCoupon;
    this.progressWrapper = progressWrapper;
    this.rvCoupons = rvCoupons;
    this.tvAvailableOffersHeading = tvAvailableOffersHeading;
    this.tvCouponDesc = tvCouponDesc;
    this.tvNoCoupons = tvNoCoupons;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  /**
   * In the subclass, this stores the model, marks it dirty and requests a rebind, so the coupon
   * list adapter is refreshed on the next binding pass.
   */
  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null if none was set.
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated sheet is added to root; with false, root only supplies
   * layout parameters to the new view.
   */
  @NonNull
  public static BottomsheetApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.bottomsheet_apply_coupon, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the coupon sheet layout and returns the binding created for its root, typed through
    // the explicit type argument.
    return ViewDataBinding.<BottomsheetApplyCouponBinding>inflateInternal(inflater, R.layout.bottomsheet_apply_coupon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and any layout parameters in the layout
   * file are not applied until the caller adds it to a parent.
   */
  @NonNull
  public static BottomsheetApplyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.bottomsheet_apply_coupon, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetApplyCouponBinding>inflateInternal(inflater, R.layout.bottomsheet_apply_coupon, null, false, component);
  }

  /**
   * For a view already inflated from the coupon sheet layout; the returned binding takes its view
   * references from that existing hierarchy instead of inflating a new one.
   */
  public static BottomsheetApplyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomsheetApplyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a ViewDataBinding, so the cast narrows it to this type.
    return (BottomsheetApplyCouponBinding)bind(component, view, R.layout.bottomsheet_apply_coupon);
  }
}
