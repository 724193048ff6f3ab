/*
 * Holds typed references to the views of the fragrement_coupon_creditnote layout and two bindable
 * values, an ApiResponseModel.OtpItems and an ApiResponseModel.CnCouponListModel, on top of
 * ViewDataBinding. The flow matches the home binding. inflate or bind creates the object through
 * ViewDataBinding helpers, and the constructor fills the final view fields. Data goes in through
 * abstract setters and comes back out of plain getters.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solvano.android.ApiResponseModel;
import com.solvano.android.R;

public abstract class FragrementCouponCreditnoteBinding extends ViewDataBinding {
  /**
   * The field name keeps its capital C, so code must reference it exactly as
   * Couponlistheadinglayout. couponheadinglayout, two fields below, is a separate view.
   */
  @NonNull
  public final ConstraintLayout Couponlistheadinglayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout couponheadinglayout;

  @NonNull
  public final ConstraintLayout headinglayout;

  @NonNull
  public final ConstraintLayout loyaltipointlayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rvCNlistlayout;

  /**
   * Two separate lists live in this layout, rvcouponlist and rvcreditnote; each needs its own
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvcouponlist;

  @NonNull
  public final RecyclerView rvcreditnote;

  @NonNull
  public final ConstraintLayout toplayout;

  @NonNull
  public final TextView txcouponnotavaliable;

  @NonNull
  public final TextView txcoupontotp;

  @NonNull
  public final TextView txcreditnoteavaliable;

  @NonNull
  public final TextView txcreditotp;

  @NonNull
  public final TextView txloiltyotp;

  @NonNull
  public final TextView txloiltyotpheading;

  @NonNull
  public final TextView txotpcoupontheading;

  @NonNull
  public final TextView txotpcreditheading;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt1coupon;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt2coupon;

  @NonNull
  public final TextView txt3;

  /**
   * txtTitle is the only AppCompatTextView here; the other text fields are plain TextView, so
   * AppCompat-specific methods need a cast on those.
   */
  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final TextView txtheading;

  @NonNull
  public final TextView txtpoint;

  /**
   * Backing values for the two getters below; each is null until its setter stores a value.
   */
  @Bindable
  protected ApiResponseModel.CnCouponListModel mDataloiltypoint;

  @Bindable
  protected ApiResponseModel.OtpItems mOtpdata;

  /**
   * All 27 views are positional, and fifteen of them are TextView parameters in a row or near one.
   * Reordering arguments would still compile but would put views into the wrong fields.
   */
  protected FragrementCouponCreditnoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout Couponlistheadinglayout, AppBarLayout appBar,
      ConstraintLayout couponheadinglayout, ConstraintLayout headinglayout,
      ConstraintLayout loyaltipointlayout, ConstraintLayout main, ProgressBar progressBar,
      ConstraintLayout rvCNlistlayout, RecyclerView rvcouponlist, RecyclerView rvcreditnote,
      ConstraintLayout toplayout, TextView txcouponnotavaliable, TextView txcoupontotp,
      TextView txcreditnoteavaliable, TextView txcreditotp, TextView txloiltyotp,
      TextView txloiltyotpheading, TextView txotpcoupontheading, TextView txotpcreditheading,
      TextView txt1, TextView txt1coupon, TextView txt2, TextView txt2coupon, TextView txt3,
      AppCompatTextView txtTitle, TextView txtheading, TextView txtpoint) {
    // The base constructor must run first, with the component, root view and local field count,
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.Couponlistheadinglayout = Couponlistheadinglayout;
    this.appBar = appBar;
    this.couponheadinglayout = couponheadinglayout;
    this.headinglayout = headinglayout;
    this.loyaltipointlayout = loyaltipointlayout;
    this.main = main;
    this.progressBar = progressBar;
    this.rvCNlistlayout = rvCNlistlayout;
    this.rvcouponlist = rvcouponlist;
    this.rvcreditnote = rvcreditnote;
    this.toplayout = toplayout;
    this.txcouponnotavaliable = txcouponnotavaliable;
    this.txcoupontotp = txcoupontotp;
    this.txcreditnoteavaliable = txcreditnoteavaliable;
    this.txcreditotp = txcreditotp;
    this.txloiltyotp = txloiltyotp;
    this.txloiltyotpheading = txloiltyotpheading;
    this.txotpcoupontheading = txotpcoupontheading;
    this.txotpcreditheading = txotpcreditheading;
    this.txt1 = txt1;
    this.txt1coupon = txt1coupon;
    this.txt2 = txt2;
    this.txt2coupon = txt2coupon;
    this.txt3 = txt3;
    this.txtTitle = txtTitle;
    this.txtheading = txtheading;
    this.txtpoint = txtpoint;
  }

  /**
   * Abstract; the subclass stores the value in mOtpdata and refreshes bound views. Null is an
   * accepted argument.
   */
  public abstract void setOtpdata(@Nullable ApiResponseModel.OtpItems otpdata);

  @Nullable
  public ApiResponseModel.OtpItems getOtpdata() {
    return mOtpdata;
  }

  /**
   * Same contract as setOtpdata, but for mDataloiltypoint.
   */
  public abstract void setDataloiltypoint(@Nullable ApiResponseModel.CnCouponListModel dataloiltypoint);

  @Nullable
  public ApiResponseModel.CnCouponListModel getDataloiltypoint() {
    return mDataloiltypoint;
  }

  /**
   * Adds the default component and defers to the deprecated four-argument overload. That overload
   * calls inflateInternal with R.layout.fragrement_coupon_creditnote, using root for layout
   * parameters and attaching only when attachToRoot is true.
   */
  @NonNull
  public static FragrementCouponCreditnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragrementCouponCreditnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragrementCouponCreditnoteBinding>inflateInternal(inflater, R.layout.fragrement_coupon_creditnote, root, attachToRoot, component);
  }

  /**
   * Parentless form: it ends in inflateInternal with a null root and attachToRoot false.
   */
  @NonNull
  public static FragrementCouponCreditnoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragrementCouponCreditnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragrementCouponCreditnoteBinding>inflateInternal(inflater, R.layout.fragrement_coupon_creditnote, null, false, component);
  }

  public static FragrementCouponCreditnoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragrementCouponCreditnoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the result of the static ViewDataBinding.bind by cast, which assumes the binding for
    // this layout id is of this type.
    return (FragrementCouponCreditnoteBinding)bind(component, view, R.layout.fragrement_coupon_creditnote);
  }
}
