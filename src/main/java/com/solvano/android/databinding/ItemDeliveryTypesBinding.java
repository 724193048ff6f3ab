/*
 * Declares the typed binding for the item_delivery_types layout, which exposes a radio button and
 * a message text view along with bindable position, listener and ApplicableShippingMethods data.
 * The inflate and bind overloads all resolve through ViewDataBinding using
 * R.layout.item_delivery_types, and they return the concrete subclass that implements the abstract
 * setters.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.checkout.ApplicableShippingMethods;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemDeliveryTypesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton rbDeliveryType;

  @NonNull
  public final AppCompatTextView txtDeliveryMessage;

  /**
   * The subclass passes the radio button from slot 1 and the message view from slot 2 of its
   * mapped array.
   */
  protected ItemDeliveryTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton rbDeliveryType, AppCompatTextView txtDeliveryMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbDeliveryType = rbDeliveryType;
    this.txtDeliveryMessage = txtDeliveryMessage;
  }

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseClickListener mListener;

  @Bindable
  protected ApplicableShippingMethods mData;

  /**
   * The setters are left abstract so that the subclass can pair each store with a dirty bit and a
   * rebind request.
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

  public abstract void setData(@Nullable ApplicableShippingMethods data);

  @Nullable
  public ApplicableShippingMethods getData() {
    return mData;
  }

  @NonNull
  public static ItemDeliveryTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here, and the call delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_delivery_types, attaching the result to root only when attachToRoot is true.
    return ViewDataBinding.<ItemDeliveryTypesBinding>inflateInternal(inflater, R.layout.item_delivery_types, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned view itself.
    return ViewDataBinding.<ItemDeliveryTypesBinding>inflateInternal(inflater, R.layout.item_delivery_types, null, false, component);
  }

  public static ItemDeliveryTypesBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view was not inflated from item_delivery_types.
    return (ItemDeliveryTypesBinding)bind(component, view, R.layout.item_delivery_types);
  }
}
