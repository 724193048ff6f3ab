/*
 * Declares the binding for one row in a home address list. Its views are a radio button and three
 * text views for the address, the address type and the name. Six @Bindable fields hold what the
 * row may show or pass on: a name string, a DataItem, the row position, and separate delete, edit
 * and general click listeners. Each setter is abstract, so the concrete binding decides which of
 * these values reach which view. Each getter returns its stored field unchanged. The static
 * inflate and bind methods create an instance for layout item_home_address_list.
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
import com.solvano.android.model.DataItem;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemHomeAddressListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton rbOtherAddress;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtAddressType;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * A name string kept apart from mData; nothing here ties it to the DataItem's contents.
   */
  @Bindable
  protected String mDataName;

  @Bindable
  protected DataItem mData;

  @Bindable
  protected Integer mPosition;

  /**
   * The delete, edit and general click listeners are separate fields, so the row can route
   * different actions to different handlers.
   */
  @Bindable
  protected BaseClickListener mDeleteListener;

  @Bindable
  protected BaseClickListener mEditListener;

  @Bindable
  protected BaseClickListener mListener;

  /**
   * The four views are located by the concrete constructor and handed in ready to use; the order
   * of these parameters must match the call that supplies them.
   */
  protected ItemHomeAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton rbOtherAddress, AppCompatTextView txtAddress,
      AppCompatTextView txtAddressType, AppCompatTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbOtherAddress = rbOtherAddress;
    this.txtAddress = txtAddress;
    this.txtAddressType = txtAddressType;
    this.txtName = txtName;
  }

  /**
   * Abstract like all setters here; the concrete binding stores the value in mDataName and
   * schedules any view update.
   */
  public abstract void setDataName(@Nullable String dataName);

  @Nullable
  public String getDataName() {
    return mDataName;
  }

  public abstract void setData(@Nullable DataItem data);

  @Nullable
  public DataItem getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Setting one listener does not affect the edit or general listeners, which keep their own
   * values.
   */
  public abstract void setDeleteListener(@Nullable BaseClickListener deleteListener);

  @Nullable
  public BaseClickListener getDeleteListener() {
    return mDeleteListener;
  }

  public abstract void setEditListener(@Nullable BaseClickListener editListener);

  @Nullable
  public BaseClickListener getEditListener() {
    return mEditListener;
  }

  public abstract void setListener(@Nullable BaseClickListener listener);

  @Nullable
  public BaseClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemHomeAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemHomeAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_address_list; attachToRoot decides whether the row is added to root right
    // away.
    return ViewDataBinding.<ItemHomeAddressListBinding>inflateInternal(inflater, R.layout.item_home_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemHomeAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the caller, such as a list adapter, must place the returned
    // root view.
    return ViewDataBinding.<ItemHomeAddressListBinding>inflateInternal(inflater, R.layout.item_home_address_list, null, false, component);
  }

  public static ItemHomeAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemHomeAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing row view by layout id and casts the result to this
    // type.
    return (ItemHomeAddressListBinding)bind(component, view, R.layout.item_home_address_list);
  }
}
