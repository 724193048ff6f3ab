/*
 * Declares the typed view references and bindable variables for the welcome layout, plus static
 * factories that build a binding for it. Each inflate overload without a component takes the
 * default component from DataBindingUtil and forwards to its component-taking counterpart. That
 * counterpart calls inflateInternal with R.layout.fragment_welcome; bind follows the same path for
 * a view that already exists. The concrete subclass supplies the views through the protected
 * constructor and implements setModel and setViewModel, which decide whether a new value schedules
 * a rebind.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.HomeAddress;
import com.solvano.android.viewmodel.WelcomeViewModel;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appCompatTextView3;
    @NonNull
    public final AppCompatButton btnLogin;
    @NonNull
    public final AppCompatButton btnLoginDisabled;
    @NonNull
    public final ConstraintLayout clProgressBar;
    @NonNull
    public final AppCompatAutoCompleteTextView etLocation;
    @NonNull

    public final AppCompatTextView iconLanguage;
    @NonNull

    public final AppCompatTextView iconTitleLocation;
    @NonNull

    public final AppCompatImageView imgVmmLogo;
    @NonNull

    public final RadioButton rbEnglish;
    @NonNull

    public final RadioButton rbHindi;
    @NonNull

    public final AppCompatTextView txtDescLocation;
    @NonNull

    public final AppCompatTextView txtError;
    @NonNull

    public final AppCompatTextView txtGuest;
    @NonNull

    public final AppCompatTextView txtLanguage;
    @NonNull

    public final AppCompatTextView txtTitleLocation;
    @NonNull

    public final AppCompatTextView txtWelcome;
    @NonNull

    public final View view;
    /**
     * mModel supplies the address text shown in etLocation; the concrete subclass writes it and
     * schedules a rebind.
     */
    @Bindable
    protected HomeAddress mModel;
    /**
     * mViewModel is kept for callers of getViewModel; the concrete subclass stores it without
     * scheduling a rebind.
     */
    @Bindable
    protected WelcomeViewModel mViewModel;

    /**
     * The views arrive already resolved and cast by the subclass, and this parameter order is the
     * contract between the two classes. Adding a view means changing this signature and the
     * subclass's super call together. _localFieldCount is the number of observable fields watched;
     * the subclass passes 0.
     */
    protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatTextView appCompatTextView3, AppCompatButton btnLogin,
                                     AppCompatButton btnLoginDisabled, ConstraintLayout clProgressBar,
                                     AppCompatAutoCompleteTextView etLocation, AppCompatTextView iconLanguage,
                                     AppCompatTextView iconTitleLocation, AppCompatImageView imgVmmLogo,
                                     RadioButton rbEnglish, RadioButton rbHindi, AppCompatTextView txtDescLocation,
                                     AppCompatTextView txtError, AppCompatTextView txtGuest, AppCompatTextView txtLanguage,
                                     AppCompatTextView txtTitleLocation, AppCompatTextView txtWelcome, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView3 = appCompatTextView3;
        this.btnLogin = btnLogin;
        this.btnLoginDisabled = btnLoginDisabled;
        this.clProgressBar = clProgressBar;
        this.etLocation = etLocation;
        this.iconLanguage = iconLanguage;
        this.iconTitleLocation = iconTitleLocation;
        this.imgVmmLogo = imgVmmLogo;
        this.rbEnglish = rbEnglish;
        this.rbHindi = rbHindi;
        this.txtDescLocation = txtDescLocation;
        this.txtError = txtError;
        this.txtGuest = txtGuest;
        this.txtLanguage = txtLanguage;
        this.txtTitleLocation = txtTitleLocation;
        this.txtWelcome = txtWelcome;
        this.view = view;
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned view itself.
        return (FragmentWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent.
        return (FragmentWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
    }

    public static FragmentWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_welcome rather than inflating a new one.
        return (FragmentWelcomeBinding) bind(component, view, R.layout.fragment_welcome);
    }

    @Nullable
    public HomeAddress getModel() {
        return mModel;
    }

    /**
     * In the concrete subclass this marks the model dirty and schedules a rebind that updates
     * etLocation.
     */
    public abstract void setModel(@Nullable HomeAddress Model);

    @Nullable
    public WelcomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * In the concrete subclass this only stores the reference; nothing bound on screen reads it.
     */
    public abstract void setViewModel(@Nullable WelcomeViewModel ViewModel);
}
