/*
 * Exposes the promotion button, close icon and offer text of bottomsheet_one_step_away as public
 * final fields, together with the data-binding entry points for that layout. Overloads without a
 * component supply DataBindingUtil's default component and hand off to the deprecated overloads.
 * Those call ViewDataBinding with R.layout.bottomsheet_one_step_away. The implementing subclass
 * fills the fields once, through the constructor.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

/**
 * Data-binding base for bottomsheet_one_step_away, the promotion sheet with its offer text.
 */
public abstract class BottomsheetOneStepAwayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSelectPromoProduct;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * This class declares no binding variable for the offer, so callers set its text on this view
   * directly.
   */
  @NonNull
  public final AppCompatTextView txtOffer;

  /**
   * The order is button, icon, text, and a subclass must pass its mapped views in that order.
   */
  protected BottomsheetOneStepAwayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSelectPromoProduct, AppCompatImageView ivClose,
      AppCompatTextView txtOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectPromoProduct = btnSelectPromoProduct;
    this.ivClose = ivClose;
    this.txtOffer = txtOffer;
  }

  @NonNull
  public static BottomsheetOneStepAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call and passed to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetOneStepAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottomsheet_one_step_away and returns its binding. The
    // view is added to root only when attachToRoot is true, and otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<BottomsheetOneStepAwayBinding>inflateInternal(inflater, R.layout.bottomsheet_one_step_away, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetOneStepAwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetOneStepAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<BottomsheetOneStepAwayBinding>inflateInternal(inflater, R.layout.bottomsheet_one_step_away, null, false, component);
  }

  public static BottomsheetOneStepAwayBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetOneStepAwayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of bottomsheet_one_step_away for the lookup and the cast to
    // succeed.
    return (BottomsheetOneStepAwayBinding)bind(component, view, R.layout.bottomsheet_one_step_away);
  }
}
