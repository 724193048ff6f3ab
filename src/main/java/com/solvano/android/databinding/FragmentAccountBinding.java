/*
 * Declares the binding for the fragment_account screen: one final field per view that carries an
 * id in that layout, a bindable AccountViewModel reference, and static factories that inflate or
 * bind the layout. Each factory resolves to ViewDataBinding.inflateInternal or bind with
 * fragment_account's id. The library then builds the concrete subclass, whose constructor hands
 * every located view to the protected constructor here. setViewModel is abstract, so that subclass
 * decides what assigning a model does, while getViewModel only reads the stored field.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.viewmodel.AccountViewModel;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * Each view field is final, so it is assigned once in the constructor and stays tied to the
   * hierarchy of a single inflation.
   */
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatImageView imgViewBackAccount;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivFav;

  /**
   * Typed as a text view even though its name starts with iv, so code that expects an image view
   * here will not compile.
   */
  @NonNull
  public final AppCompatTextView ivLang;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivPastOrders;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  /**
   * The layout* fields are plain ConstraintLayout containers; listeners or visibility changes
   * applied to them affect every child inside.
   */
  @NonNull
  public final ConstraintLayout layoutAddressBook;

  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final ConstraintLayout layoutLogin;

  @NonNull
  public final ConstraintLayout layoutLoyalty;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final ConstraintLayout layoutPastOrders;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final ConstraintLayout layoutScrollAccount;

  @NonNull
  public final ConstraintLayout layoutTopAccount;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the spinner view is held here; its adapter and selection listener must be attached by the
   * caller.
   */
  @NonNull
  public final AppCompatSpinner spnAccount;

  @NonNull
  public final AppCompatTextView txtAboutVmm;

  @NonNull
  public final AppCompatTextView txtAccountHeader;

  @NonNull
  public final AppCompatTextView txtAddressBook;

  @NonNull
  public final AppCompatTextView txtAppVersion;

  @NonNull
  public final AppCompatTextView txtContactUs;

  @NonNull
  public final AppCompatTextView txtDeleteAccount;

  @NonNull
  public final AppCompatTextView txtFaq;

  @NonNull
  public final AppCompatTextView txtLoyaltyPts;

  @NonNull
  public final AppCompatTextView txtNotification;

  @NonNull
  public final AppCompatTextView txtPastOrders;

  @NonNull
  public final AppCompatTextView txtPrivacyPolicy;

  @NonNull
  public final AppCompatTextView txtProfileEdit;

  @NonNull
  public final AppCompatTextView txtProfileName;

  @NonNull
  public final AppCompatTextView txtReturnPolicy;

  /**
   * A ConstraintLayout, not a text view, despite the txt prefix, so it must be treated as a
   * container when attaching listeners or changing its content.
   */
  @NonNull
  public final ConstraintLayout txtSavedItemsAccount;

  @NonNull
  public final AppCompatTextView txtStoreLocator;

  @NonNull
  public final AppCompatTextView txtTerms;

  /**
   * Declared as plain View, so only base View methods such as visibility changes are available
   * without a cast.
   */
  @NonNull
  public final View viewAccount;

  @NonNull
  public final View viewAccount2;

  @NonNull
  public final View viewBg;

  /**
   * Protected so that the subclass's setViewModel can write it. It stays null until an
   * implementation assigns a model.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * The view parameters are ordered by field name, and a subclass must pass them in exactly this
   * order. Many neighbours share a type, for example the run of AppCompatTextView arguments, so
   * swapping two of them would compile and silently store a view under the wrong field.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatButton btnLogout, AppCompatImageView imgViewBackAccount,
      AppCompatImageView ivAddress, AppCompatImageView ivFav, AppCompatTextView ivLang,
      AppCompatImageView ivNotification, AppCompatImageView ivPastOrders,
      AppCompatImageView ivProfilePic, ConstraintLayout layoutAddressBook,
      ConstraintLayout layoutLanguage, ConstraintLayout layoutLogin, ConstraintLayout layoutLoyalty,
      ConstraintLayout layoutNotification, ConstraintLayout layoutPastOrders,
      ConstraintLayout layoutProfile, ConstraintLayout layoutScrollAccount,
      ConstraintLayout layoutTopAccount, ProgressBar progressBar, AppCompatSpinner spnAccount,
      AppCompatTextView txtAboutVmm, AppCompatTextView txtAccountHeader,
      AppCompatTextView txtAddressBook, AppCompatTextView txtAppVersion,
      AppCompatTextView txtContactUs, AppCompatTextView txtDeleteAccount,
      AppCompatTextView txtFaq, AppCompatTextView txtLoyaltyPts, AppCompatTextView txtNotification,
      AppCompatTextView txtPastOrders, AppCompatTextView txtPrivacyPolicy,
      AppCompatTextView txtProfileEdit, AppCompatTextView txtProfileName,
      AppCompatTextView txtReturnPolicy, ConstraintLayout txtSavedItemsAccount,
      AppCompatTextView txtStoreLocator, AppCompatTextView txtTerms, View viewAccount,
      View viewAccount2, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.imgViewBackAccount = imgViewBackAccount;
    this.ivAddress = ivAddress;
    this.ivFav = ivFav;
    this.ivLang = ivLang;
    this.ivNotification = ivNotification;
    this.ivPastOrders = ivPastOrders;
    this.ivProfilePic = ivProfilePic;
    this.layoutAddressBook = layoutAddressBook;
    this.layoutLanguage = layoutLanguage;
    this.layoutLogin = layoutLogin;
    this.layoutLoyalty = layoutLoyalty;
    this.layoutNotification = layoutNotification;
    this.layoutPastOrders = layoutPastOrders;
    this.layoutProfile = layoutProfile;
    this.layoutScrollAccount = layoutScrollAccount;
    this.layoutTopAccount = layoutTopAccount;
    this.progressBar = progressBar;
    this.spnAccount = spnAccount;
    this.txtAboutVmm = txtAboutVmm;
    this.txtAccountHeader = txtAccountHeader;
    this.txtAddressBook = txtAddressBook;
    this.txtAppVersion = txtAppVersion;
    this.txtContactUs = txtContactUs;
    this.txtDeleteAccount = txtDeleteAccount;
    this.txtFaq = txtFaq;
    this.txtLoyaltyPts = txtLoyaltyPts;
    this.txtNotification = txtNotification;
    this.txtPastOrders = txtPastOrders;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtProfileEdit = txtProfileEdit;
    this.txtProfileName = txtProfileName;
    this.txtReturnPolicy = txtReturnPolicy;
    this.txtSavedItemsAccount = txtSavedItemsAccount;
    this.txtStoreLocator = txtStoreLocator;
    this.txtTerms = txtTerms;
    this.viewAccount = viewAccount;
    this.viewAccount2 = viewAccount2;
    this.viewBg = viewBg;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no layout parameters from a parent until
    // it is added to one.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating; the layout id selects which binding class the
    // library creates for it.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }

  @Nullable
  public AccountViewModel getViewModel() {
    // Returns the stored field directly, without computing anything; the result is null until an
    // implementation assigns a model.
    return mViewModel;
  }

  /**
   * A null argument is allowed by the annotation; whether assigning a model also refreshes the
   * views is left to the implementation.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);
}
