/*
 * Declares the typed view fields of the item_popular layout and its three bindable variables:
 * position, a click listener and a NameAndId item. The setters are left abstract so a subclass can
 * pair storing a value with change tracking. Every static inflate and bind factory routes through
 * ViewDataBinding with the item_popular layout id, using either an explicit binding component or
 * DataBindingUtil's default one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.NameAndId;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemPopularBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The bindable fields are protected so subclass setters can write them. The getters return them
   * unchanged, which is null before any set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseClickListener mListener;

  @Bindable
  protected NameAndId mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ItemPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consLayout, AppCompatImageView ivCategory, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consLayout = consLayout;
    this.ivCategory = ivCategory;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract so that an implementation can record a dirty bit and request a rebind along with
   * storing the value.
   */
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

  public abstract void setData(@Nullable NameAndId Data);

  @Nullable
  public NameAndId getData() {
    return mData;
  }

  @NonNull
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates item_popular, attaches it to root only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ItemPopularBinding>inflateInternal(inflater, R.layout.item_popular, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ItemPopularBinding>inflateInternal(inflater, R.layout.item_popular, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from item_popular.
    return (ItemPopularBinding)bind(bindingComponent, view, R.layout.item_popular);
  }
}
