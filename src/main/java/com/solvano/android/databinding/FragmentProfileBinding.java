/*
 * Holds one final reference per view of the profile layout and a slot for the AccountViewModel,
 * and offers static factories that either inflate the layout or wrap a view that is already
 * inflated. A subclass receives the views through the protected constructor and must implement
 * setViewModel. getViewModel only reads the protected field that such a setter fills. The
 * factories that take no component fetch DataBindingUtil's default one and pass it to the
 * deprecated overloads, which hand R.layout.fragment_profile to ViewDataBinding.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.viewmodel.AccountViewModel;

/**
 * Data-binding base for fragment_profile: photo, name, gender, date of birth, number and
 * mail of the customer, with the AccountViewModel.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnProfileSave;

  @NonNull
  public final AppCompatEditText etProfileDob;

  @NonNull
  public final AppCompatEditText etProfileMail;

  @NonNull
  public final AppCompatEditText etProfileName;

  @NonNull
  public final AppCompatEditText etProfileNumber;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final ConstraintLayout layoutProfileMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatRadioButton rbFemale;

  @NonNull
  public final AppCompatRadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtEditPhoto;

  /**
   * Only subclass setters write this field, so it stays null until setViewModel has run at least
   * once.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Callers must pass the views in the same order as the fields above. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields the subclass tracks.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnProfileSave, AppCompatEditText etProfileDob,
      AppCompatEditText etProfileMail, AppCompatEditText etProfileName,
      AppCompatEditText etProfileNumber, AppCompatImageView ivProfile,
      ConstraintLayout layoutProfileMain, ProgressBar progressBar, AppCompatRadioButton rbFemale,
      AppCompatRadioButton rbMale, RadioGroup rgGender, Toolbar toolbar,
      AppCompatTextView txtEditPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProfileSave = btnProfileSave;
    this.etProfileDob = etProfileDob;
    this.etProfileMail = etProfileMail;
    this.etProfileName = etProfileName;
    this.etProfileNumber = etProfileNumber;
    this.ivProfile = ivProfile;
    this.layoutProfileMain = layoutProfileMain;
    this.progressBar = progressBar;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.toolbar = toolbar;
    this.txtEditPhoto = txtEditPhoto;
  }

  public abstract void setViewModel(@Nullable AccountViewModel ViewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    // Returns whatever the subclass setter stored last, or null if no model has been set yet, so
    // callers must check for null.
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. When root is null, nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_profile and returns the binding built for it,
    // typed as this class.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, by going through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no layout params from a parent, so the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_profile, rather than inflating a second
    // copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that is built, so the view must come from
    // fragment_profile for the cast to hold.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
