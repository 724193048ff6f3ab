/*
 * Declares the binding for one delivery-date option in the item_delivery_dates layout. It holds a
 * single radio button and three bindable variables: the slot data, a click listener and the item's
 * position. Setters are abstract and the getters return the stored fields. Static factories either
 * inflate the layout or bind an existing view, using the default component unless one is given.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.checkout.ApplicableDeliverySlotsItem;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemDeliveryDatesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton rbDeliveryType;

  /**
   * The slot, listener and position are each nullable, and only a subclass setter is expected to
   * fill them.
   */
  @Bindable
  protected ApplicableDeliverySlotsItem mData;

  @Bindable
  protected BaseClickListener mListener;

  @Bindable
  protected Integer mPosition;

  protected ItemDeliveryDatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton rbDeliveryType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbDeliveryType = rbDeliveryType;
  }

  public abstract void setData(@Nullable ApplicableDeliverySlotsItem data);

  @Nullable
  public ApplicableDeliverySlotsItem getData() {
    return mData;
  }

  public abstract void setListener(@Nullable BaseClickListener listener);

  @Nullable
  public BaseClickListener getListener() {
    return mListener;
  }

  /**
   * Position is a boxed Integer, so null is a valid value distinct from 0.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemDeliveryDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemDeliveryDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_delivery_dates under root. It is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemDeliveryDatesBinding>inflateInternal(inflater, R.layout.item_delivery_dates, root, attachToRoot, component);
  }
  @NonNull
  public static ItemDeliveryDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemDeliveryDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment, leaving the caller to place the view.
    return ViewDataBinding.<ItemDeliveryDatesBinding>inflateInternal(inflater, R.layout.item_delivery_dates, null, false, component);
  }
  public static ItemDeliveryDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemDeliveryDatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_delivery_dates and casts the result to this type.
    return (ItemDeliveryDatesBinding)bind(component, view, R.layout.item_delivery_dates);
  }
}
