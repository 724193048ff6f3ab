/*
 * Holds the progress bar, toolbar and four preference switches of the notification layout as final
 * fields. The binding is created either by inflating R.layout.fragment_notification or by binding
 * a view already inflated from it. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that take one.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

/**
 * Data-binding base for fragment_notification: the notification preference switches.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat switchAll;

  @NonNull
  public final SwitchCompat switchEmail;

  @NonNull
  public final SwitchCompat switchSms;

  @NonNull
  public final SwitchCompat switchWhatsApp;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled once by the concrete binding. The switch parameters arrive in alphabetical order (all,
   * email, sms, whatsApp), and the subclass must follow that order when passing its slots, since
   * all four share one type.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, SwitchCompat switchAll, SwitchCompat switchEmail,
      SwitchCompat switchSms, SwitchCompat switchWhatsApp, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.switchAll = switchAll;
    this.switchEmail = switchEmail;
    this.switchSms = switchSms;
    this.switchWhatsApp = switchWhatsApp;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise LayoutInflater uses root only for
    // the layout params.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout params.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_notification; the result is narrowed from
    // ViewDataBinding.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
