package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.ApiResponseModel;
import com.solvano.android.R;

/**
 * Base binding for item_couponlist. One coupon item fills the code and expiry texts.
 */
public abstract class ItemCouponlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtcouponnumber;

  @NonNull
  public final TextView txtcoupunexpiry;

  /**
   * Change it through setDataCouponlist so the dirty flag is set and a rebind is scheduled.
   */
  @Bindable
  protected ApiResponseModel.CouponlistItem mDataCouponlist;

  protected ItemCouponlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtcouponnumber, TextView txtcoupunexpiry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtcouponnumber = txtcouponnumber;
    this.txtcoupunexpiry = txtcoupunexpiry;
  }

  @Nullable
  public ApiResponseModel.CouponlistItem getDataCouponlist() {
    return mDataCouponlist;
  }

  public abstract void setDataCouponlist(@Nullable ApiResponseModel.CouponlistItem dataCouponlist);

  @NonNull
  public static ItemCouponlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compilation errors.
   */
  @NonNull
  @Deprecated
  public static ItemCouponlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponlistBinding>inflateInternal(inflater, R.layout.item_couponlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compilation errors.
   */
  @NonNull
  @Deprecated
  public static ItemCouponlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the view is not attached, and its root element gets no parent layout
    // params.
    return ViewDataBinding.<ItemCouponlistBinding>inflateInternal(inflater, R.layout.item_couponlist, null, false, component);
  }

  @NonNull
  public static ItemCouponlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compilation errors.
   */
  @Deprecated
  public static ItemCouponlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_couponlist layout.
    return (ItemCouponlistBinding)bind(component, view, R.layout.item_couponlist);
  }
}
