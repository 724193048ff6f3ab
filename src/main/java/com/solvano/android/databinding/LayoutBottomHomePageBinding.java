/*
 * Holds typed references to 27 views of layout_bottom_home_page, among them a location edit field,
 * an options list, a progress bar, three radio groups and eight radio buttons. It also holds two
 * bindable values, an AutoComplete and a HomeAddress view model. The setters are abstract so the
 * implementing class decides which changes trigger a rebind. Static factories inflate or bind the
 * layout and default to DataBindingUtil's default component.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.AutoComplete;
import com.solvano.android.model.HomeAddress;

public abstract class LayoutBottomHomePageBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is non-null by contract.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatEditText etLocation;

  @NonNull
  public final AppCompatTextView iconLanguage;

  @NonNull
  public final AppCompatTextView iconTitleLocation;

  @NonNull
  public final AppCompatImageView imgVmmLogo;

  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  @NonNull
  public final ListView listViewOptions;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatRadioButton rbEnglish;

  @NonNull
  public final AppCompatRadioButton rbHindi;

  @NonNull
  public final AppCompatRadioButton rbOtherBengali;

  @NonNull
  public final AppCompatRadioButton rbOtherKannada;

  @NonNull
  public final AppCompatRadioButton rbOtherOriya;

  @NonNull
  public final AppCompatRadioButton rbOtherPunjabi;

  @NonNull
  public final AppCompatRadioButton rbOthersAssam;

  @NonNull
  public final AppCompatRadioButton rbOthersDummy;

  @NonNull
  public final AppCompatRadioButton rbOthersTelugu;

  @NonNull
  public final RadioGroup rgLanguage1;

  @NonNull
  public final RadioGroup rgLanguage2;

  @NonNull
  public final RadioGroup rgLanguage3;

  @NonNull
  public final AppCompatTextView txtGuest;

  @NonNull
  public final AppCompatTextView txtLanguage;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleLocation;

  /**
   * view and view1 are typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Bindable values are stored as given, null included, and the getters return the last value set.
   */
  @Bindable
  protected AutoComplete mAutoComplete;

  @Bindable
  protected HomeAddress mViewModel;

  /**
   * Several parameters share a type, so a swapped argument still compiles but points a field at
   * the wrong view; order must match the parameter list.
   */
  protected LayoutBottomHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView3, AppCompatButton btnLogin,
      AppCompatEditText etLocation, AppCompatTextView iconLanguage,
      AppCompatTextView iconTitleLocation, AppCompatImageView imgVmmLogo,
      ConstraintLayout layoutBottomSheet, ListView listViewOptions,
      ContentLoadingProgressBar progressBar, AppCompatRadioButton rbEnglish,
      AppCompatRadioButton rbHindi, AppCompatRadioButton rbOtherBengali,
      AppCompatRadioButton rbOtherKannada, AppCompatRadioButton rbOtherOriya,
      AppCompatRadioButton rbOtherPunjabi, AppCompatRadioButton rbOthersAssam,
      AppCompatRadioButton rbOthersDummy, AppCompatRadioButton rbOthersTelugu,
      RadioGroup rgLanguage1, RadioGroup rgLanguage2, RadioGroup rgLanguage3,
      AppCompatTextView txtGuest, AppCompatTextView txtLanguage, AppCompatTextView txtTitle,
      AppCompatTextView txtTitleLocation, View view, View view1) {
    // _localFieldCount is the number of observable fields the binding tracks, and the implementing
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.btnLogin = btnLogin;
    this.etLocation = etLocation;
    this.iconLanguage = iconLanguage;
    this.iconTitleLocation = iconTitleLocation;
    this.imgVmmLogo = imgVmmLogo;
    this.layoutBottomSheet = layoutBottomSheet;
    this.listViewOptions = listViewOptions;
    this.progressBar = progressBar;
    this.rbEnglish = rbEnglish;
    this.rbHindi = rbHindi;
    this.rbOtherBengali = rbOtherBengali;
    this.rbOtherKannada = rbOtherKannada;
    this.rbOtherOriya = rbOtherOriya;
    this.rbOtherPunjabi = rbOtherPunjabi;
    this.rbOthersAssam = rbOthersAssam;
    this.rbOthersDummy = rbOthersDummy;
    this.rbOthersTelugu = rbOthersTelugu;
    this.rgLanguage1 = rgLanguage1;
    this.rgLanguage2 = rgLanguage2;
    this.rgLanguage3 = rgLanguage3;
    this.txtGuest = txtGuest;
    this.txtLanguage = txtLanguage;
    this.txtTitle = txtTitle;
    this.txtTitleLocation = txtTitleLocation;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * The implementing class stores the AutoComplete without scheduling a rebind, since no view
   * reads it.
   */
  public abstract void setAutoComplete(@Nullable AutoComplete autoComplete);

  @Nullable
  public AutoComplete getAutoComplete() {
    return mAutoComplete;
  }

  /**
   * Setting the view model is what refreshes etLocation with the model's address.
   */
  public abstract void setViewModel(@Nullable HomeAddress viewModel);

  @Nullable
  public HomeAddress getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutBottomHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomHomePageBinding>inflateInternal(inflater, R.layout.layout_bottom_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout parameters are resolved only once it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomHomePageBinding>inflateInternal(inflater, R.layout.layout_bottom_home_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_bottom_home_page rather than inflating a new one.
   */
  public static LayoutBottomHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, and the result is cast to this type.
    return (LayoutBottomHomePageBinding)bind(component, view, R.layout.layout_bottom_home_page);
  }
}
