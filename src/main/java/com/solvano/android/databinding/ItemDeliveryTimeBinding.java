/*
 * Declares the typed binding for the item_delivery_time layout, exposing its container and text
 * view together with bindable position, listener and SlotsItem data. The static inflate and bind
 * overloads funnel into ViewDataBinding with R.layout.item_delivery_time, and the concrete
 * subclass that supplies the setters is returned.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.checkout.SlotsItem;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemDeliveryTimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final AppCompatTextView txtHome;

  /**
   * The views arrive already located by the subclass, which passes the mapped array entries in
   * this order.
   */
  protected ItemDeliveryTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTime, AppCompatTextView txtHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTime = layoutTime;
    this.txtHome = txtHome;
  }

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseClickListener mListener;

  @Bindable
  protected SlotsItem mData;

  /**
   * The subclass implements each setter by storing the field, marking it dirty and requesting a
   * rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable BaseClickListener listener);

  @Nullable
  public BaseClickListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable SlotsItem data);

  @Nullable
  public SlotsItem getData() {
    return mData;
  }

  @NonNull
  public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is filled in here, and the four-argument overload does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_delivery_time under root; attachToRoot decides whether the inflated view is
    // added to root.
    return ViewDataBinding.<ItemDeliveryTimeBinding>inflateInternal(inflater, R.layout.item_delivery_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ItemDeliveryTimeBinding>inflateInternal(inflater, R.layout.item_delivery_time, null, false, component);
  }

  public static ItemDeliveryTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast fails if the view did not come from
    // item_delivery_time.
    return (ItemDeliveryTimeBinding)bind(component, view, R.layout.item_delivery_time);
  }
}
