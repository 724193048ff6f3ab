/*
 * Declares the views with ids and the bound variables of the item_store_list store card, plus
 * factory methods that inflate or bind that layout. The concrete subclass passes the eleven views
 * to the constructor and implements the four abstract setters; each getter returns the field its
 * setter stores. The inflate and bind overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads, which go through ViewDataBinding with
 * R.layout.item_store_list.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.DataStoreItem;
import com.solvano.android.util.BaseClickListener;

/**
 * Data-binding base for item_store_list, one store card: address, city, distance, hours and
 * phone, with the call and map listeners.
 */
public abstract class ItemStoreListBinding extends ViewDataBinding {
  /**
   * Each view reference is final and assigned once in the constructor from the views the subclass
   * resolved.
   */
  @NonNull
  public final CardView cvStoreMain;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddress2;

  @NonNull
  public final AppCompatTextView tvCityPin;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvHours;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView txtClick;

  @NonNull
  public final AppCompatTextView txtClickText;

  /**
   * The call and maps listeners are stored separately, are set and read independently, and either
   * may be null.
   */
  @Bindable
  protected BaseClickListener mCallListener;

  /**
   * A boxed Integer, so the position stays null until a caller sets it.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseClickListener mMapsListener;

  @Bindable
  protected DataStoreItem mData;

  /**
   * The eleven views must arrive in this parameter order. Swapping two of the same type, such as
   * tvAddress and tvAddress2, still compiles but puts text in the wrong view.
   */
  protected ItemStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvStoreMain, AppCompatImageView ivCall, AppCompatImageView ivMap,
      AppCompatTextView tvAddress, AppCompatTextView tvAddress2, AppCompatTextView tvCityPin,
      AppCompatTextView tvDistance, AppCompatTextView tvHours, AppCompatTextView tvPhone,
      AppCompatTextView txtClick, AppCompatTextView txtClickText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvStoreMain = cvStoreMain;
    this.ivCall = ivCall;
    this.ivMap = ivMap;
    this.tvAddress = tvAddress;
    this.tvAddress2 = tvAddress2;
    this.tvCityPin = tvCityPin;
    this.tvDistance = tvDistance;
    this.tvHours = tvHours;
    this.tvPhone = tvPhone;
    this.txtClick = txtClick;
    this.txtClickText = txtClickText;
  }

  public abstract void setCallListener(@Nullable BaseClickListener CallListener);

  @Nullable
  public BaseClickListener getCallListener() {
    return mCallListener;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setMapsListener(@Nullable BaseClickListener MapsListener);

  @Nullable
  public BaseClickListener getMapsListener() {
    return mMapsListener;
  }

  /**
   * Implemented by the subclass, which decides how the DataStoreItem reaches the views.
   */
  public abstract void setData(@Nullable DataStoreItem Data);

  @Nullable
  public DataStoreItem getData() {
    return mData;
  }

  /**
   * With attachToRoot true the inflated card is added to root at once; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreListBinding>inflateInternal(inflater, R.layout.item_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreListBinding>inflateInternal(inflater, R.layout.item_store_list, null, false, component);
  }

  /**
   * Takes a view already inflated from item_store_list; the binding the base bind returns is cast
   * to this type.
   */
  public static ItemStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoreListBinding)bind(component, view, R.layout.item_store_list);
  }
}
