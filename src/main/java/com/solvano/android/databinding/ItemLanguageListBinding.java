/*
 * Declares the typed view handle for the item_language_list layout, whose only exposed view is the
 * rbLanguages radio button, with bindable position, listener and LanguageData data fields.
 * Subclasses implement the abstract setters; the getters return the stored fields. The static
 * inflate and bind overloads look up R.layout.item_language_list, supplying DataBindingUtil's
 * default component when none is given.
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
import com.solvano.android.model.LanguageData;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemLanguageListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton rbLanguages;

  /**
   * Null until a subclass setter stores a value; getPosition returns it as is.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseClickListener mListener;

  @Bindable
  protected LanguageData mData;

  /**
   * rbLanguages is the radio button the subclass takes from its mapped bindings array.
   */
  protected ItemLanguageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton rbLanguages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbLanguages = rbLanguages;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable BaseClickListener Listener);

  @Nullable
  public BaseClickListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable LanguageData Data);

  @Nullable
  public LanguageData getData() {
    return mData;
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot chooses between adding the view to root
    // and using root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_language_list and returns the binding typed as this class.
    return ViewDataBinding.<ItemLanguageListBinding>inflateInternal(inflater, R.layout.item_language_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<ItemLanguageListBinding>inflateInternal(inflater, R.layout.item_language_list, null, false, component);
  }

  public static ItemLanguageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree by the item_language_list layout id and casts the result
    // to this type.
    return (ItemLanguageListBinding)bind(component, view, R.layout.item_language_list);
  }
}
