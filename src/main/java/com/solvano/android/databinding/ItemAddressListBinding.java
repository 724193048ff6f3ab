/*
 * Exposes the checkbox, five text views and two plain views of the item_address_list layout, plus
 * six bindable variables: a DataItem, a name string, three BaseClickListener callbacks and a
 * position. Each variable has an abstract setter, which the concrete subclass implements. Each
 * getter only reads its protected field, so it returns null until the matching setter has run. The
 * inflate and bind overloads create or wrap the R.layout.item_address_list hierarchy through
 * ViewDataBinding.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.DataItem;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemAddressListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbDefault;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtAddressType;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtRemove;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @Bindable
  protected DataItem mData;

  /**
   * mDataName is its own variable, separate from mData, so it is set on its own and not taken from
   * the DataItem here.
   */
  @Bindable
  protected String mDataName;

  /**
   * All three listeners share the BaseClickListener type. Passing one to the wrong setter still
   * compiles but attaches the wrong action.
   */
  @Bindable
  protected BaseClickListener mDefaultListener;

  @Bindable
  protected BaseClickListener mDeleteListener;

  @Bindable
  protected BaseClickListener mEditListener;

  /**
   * This is a boxed Integer, so null means no position has been set yet.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The view arguments are stored unchanged in final fields, fixed for the life of the binding.
   */
  protected ItemAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbDefault, AppCompatTextView txtAddress,
      AppCompatTextView txtAddressType, AppCompatTextView txtEdit, AppCompatTextView txtName,
      AppCompatTextView txtRemove, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDefault = cbDefault;
    this.txtAddress = txtAddress;
    this.txtAddressType = txtAddressType;
    this.txtEdit = txtEdit;
    this.txtName = txtName;
    this.txtRemove = txtRemove;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * The setters are abstract. The getters beside them neither trigger bindings nor touch any dirty
   * state.
   */
  public abstract void setData(@Nullable DataItem Data);

  @Nullable
  public DataItem getData() {
    return mData;
  }

  public abstract void setDataName(@Nullable String DataName);

  @Nullable
  public String getDataName() {
    return mDataName;
  }

  public abstract void setDefaultListener(@Nullable BaseClickListener DefaultListener);

  @Nullable
  public BaseClickListener getDefaultListener() {
    return mDefaultListener;
  }

  public abstract void setDeleteListener(@Nullable BaseClickListener DeleteListener);

  @Nullable
  public BaseClickListener getDeleteListener() {
    return mDeleteListener;
  }

  public abstract void setEditListener(@Nullable BaseClickListener EditListener);

  @Nullable
  public BaseClickListener getEditListener() {
    return mEditListener;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. When attachToRoot is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent ViewGroup, so the caller must attach the returned root.
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, null, false, component);
  }

  public static ItemAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding recorded for item_address_list is this type.
    return (ItemAddressListBinding)bind(component, view, R.layout.item_address_list);
  }
}
