/*
 * Holds typed references to the views of the include_delivery_info layout and offers static
 * factories that inflate or bind that layout. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component and forward to the overloads that take one. Those
 * overloads call into ViewDataBinding with R.layout.include_delivery_info and cast the result. No
 * bindable variables are declared, so the binding only exposes views.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public abstract class IncludeDeliveryInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView15;
  @NonNull

  public final AppCompatTextView appCompatTextView16;
  @NonNull

  public final AppCompatTextView appCompatTextView17;
  @NonNull

  public final ConstraintLayout consLayoutDeliveryInfo;
  @NonNull

  public final AppCompatImageView ivReturn12;
  @NonNull

  public final AppCompatImageView ivReturn22;
  @NonNull

  public final AppCompatImageView ivReturn32;
  @NonNull

  public final View view2;
  @NonNull

  public final View view3;

  /**
   * The subclass resolves each view from its slot in the mapped bindings array and passes them in
   * this order, so the two classes must change together.
   */
  protected IncludeDeliveryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16,
      AppCompatTextView appCompatTextView17, ConstraintLayout consLayoutDeliveryInfo,
      AppCompatImageView ivReturn12, AppCompatImageView ivReturn22, AppCompatImageView ivReturn32,
      View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView15 = appCompatTextView15;
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView17 = appCompatTextView17;
    this.consLayoutDeliveryInfo = consLayoutDeliveryInfo;
    this.ivReturn12 = ivReturn12;
    this.ivReturn22 = ivReturn22;
    this.ivReturn32 = ivReturn32;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static IncludeDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeDeliveryInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_delivery_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller attaches the returned root itself.
    return (IncludeDeliveryInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_delivery_info, null, false, component);
  }

  public static IncludeDeliveryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDeliveryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from include_delivery_info instead of inflating a new one.
    return (IncludeDeliveryInfoBinding) bind(component, view, R.layout.include_delivery_info);
  }
}
