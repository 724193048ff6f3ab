/*
 * Declares the radio button and the bindable position, click listener and OtherLanguageData record
 * of the item_others_language_list layout. It also provides static factories that inflate that
 * layout or bind an existing view of it. ItemOthersLanguageListBindingImpl implements the abstract
 * setters, and the getters here return the last value set, or null before any call.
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
import com.solvano.android.model.OtherLanguageData;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemOthersLanguageListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton rbLanguages;

  /**
   * These fields are written by the subclass setters and read by its click handling, so the
   * getters return the same values a click would report.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseClickListener mListener;

  @Bindable
  protected OtherLanguageData mData;

  protected ItemOthersLanguageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton rbLanguages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbLanguages = rbLanguages;
  }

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

  public abstract void setData(@Nullable OtherLanguageData data);

  @Nullable
  public OtherLanguageData getData() {
    return mData;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root supplies only layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ItemOthersLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOthersLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOthersLanguageListBinding>inflateInternal(inflater, R.layout.item_others_language_list, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static ItemOthersLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOthersLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOthersLanguageListBinding>inflateInternal(inflater, R.layout.item_others_language_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ItemOthersLanguageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOthersLanguageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOthersLanguageListBinding)bind(component, view, R.layout.item_others_language_list);
  }
}
