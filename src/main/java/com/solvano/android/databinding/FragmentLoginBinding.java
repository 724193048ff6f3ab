/*
 * Declares the typed view references for the fragment_login layout and the static ways to obtain
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_login, and both bind paths end in ViewDataBinding.bind with the same layout
 * id. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). A
 * concrete subclass passes the found views to the protected constructor, which stores each one in
 * a final field exactly once.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.mukesh.OtpView;
import com.solvano.android.R;

/**
 * Abstract, so callers get a subclass instance from inflate or bind. The fields below hold views,
 * not data, and never change after construction.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final LoginButton btnFacebook;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final MaterialCheckBox cbSmsEmail;

  @NonNull
  public final AppCompatCheckBox cbWhatsApp;

  @NonNull
  public final ConstraintLayout clSocialMedia;

  @NonNull
  public final ConstraintLayout clTermsAndCon;

  @NonNull
  public final AppCompatEditText extCountryCode;

  @NonNull
  public final AppCompatEditText extMobileNumber;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCloseOTP;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivGoogle;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtAgree;

  @NonNull
  public final AppCompatTextView txtMobileVerification;

  @NonNull
  public final AppCompatTextView txtResendOTP;

  @NonNull
  public final AppCompatTextView txtTermsAndConditions1;

  @NonNull
  public final AppCompatTextView txtTermsAndConditions2;

  @NonNull
  public final AppCompatTextView txtVerificationCode;

  @NonNull
  public final View view;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final ConstraintLayout viewLogin;

  @NonNull
  public final ConstraintLayout viewOTP;

  @NonNull
  public final View viewStart;

  @NonNull
  public final ConstraintLayout viewSuccess;

  /**
   * The parameter list mirrors the field order. _localFieldCount goes to the parent so it knows
   * how many observable fields to track. Each view argument is stored as given, with no null check
   * here.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView1,
      AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView7,
      LoginButton btnFacebook, AppCompatButton btnLogin, AppCompatButton btnVerify,
      MaterialCheckBox cbSmsEmail, AppCompatCheckBox cbWhatsApp,
      ConstraintLayout clSocialMedia, ConstraintLayout clTermsAndCon,
      AppCompatEditText extCountryCode, AppCompatEditText extMobileNumber, AppCompatImageView ivBack,
      AppCompatImageView ivClose, AppCompatImageView ivCloseOTP, AppCompatImageView ivFacebook,
      AppCompatImageView ivGoogle, OtpView otpView, ProgressBar progressBar,
      AppCompatTextView txtAgree, AppCompatTextView txtMobileVerification,
      AppCompatTextView txtResendOTP, AppCompatTextView txtTermsAndConditions1,
      AppCompatTextView txtTermsAndConditions2, AppCompatTextView txtVerificationCode, View view,
      View viewEnd, ConstraintLayout viewLogin, ConstraintLayout viewOTP, View viewStart,
      ConstraintLayout viewSuccess) {
    // The parent constructor runs first, so the view fields are still unset while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView7 = appCompatTextView7;
    this.btnFacebook = btnFacebook;
    this.btnLogin = btnLogin;
    this.btnVerify = btnVerify;
    this.cbSmsEmail = cbSmsEmail;
    this.cbWhatsApp = cbWhatsApp;
    this.clSocialMedia = clSocialMedia;
    this.clTermsAndCon = clTermsAndCon;
    this.extCountryCode = extCountryCode;
    this.extMobileNumber = extMobileNumber;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCloseOTP = ivCloseOTP;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.otpView = otpView;
    this.progressBar = progressBar;
    this.txtAgree = txtAgree;
    this.txtMobileVerification = txtMobileVerification;
    this.txtResendOTP = txtResendOTP;
    this.txtTermsAndConditions1 = txtTermsAndConditions1;
    this.txtTermsAndConditions2 = txtTermsAndConditions2;
    this.txtVerificationCode = txtVerificationCode;
    this.view = view;
    this.viewEnd = viewEnd;
    this.viewLogin = viewLogin;
    this.viewOTP = viewOTP;
    this.viewStart = viewStart;
    this.viewSuccess = viewSuccess;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the deprecated component overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent of the
    // inflated tree, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, which inflates R.layout.fragment_login and returns the
    // binding typed for that layout.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the result is not attached anywhere and gets
    // no parent layout params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_login, binds it using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for R.layout.fragment_login is a FragmentLoginBinding;
    // the component argument is passed through unchanged.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
