/*
 * Declares the binding for a filter group header row. The layout's constraint container and title
 * text view are public final fields. The position, click listener and RefinementsItem are held in
 * protected @Bindable fields. The setters are abstract, so the concrete binding decides how each
 * value reaches the views, while the getters return the stored fields. The static inflate and bind
 * methods produce an instance for layout item_filter_parent, either by inflating it or by wrapping
 * a view that already exists.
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
import com.solvano.android.model.RefinementsItem;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemFilterParentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final AppCompatTextView txtTitle;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseClickListener mListener;

  @Bindable
  protected RefinementsItem mData;

  /**
   * The concrete constructor locates the views and passes them in. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ItemFilterParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consLayout, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consLayout = consLayout;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the value in mPosition; getPosition returns whatever was last set, null
   * included.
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

  public abstract void setData(@Nullable RefinementsItem data);

  @Nullable
  public RefinementsItem getData() {
    return mData;
  }

  @NonNull
  public static ItemFilterParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemFilterParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_filter_parent and returns its binding. Whether the root view is added to root
    // depends on attachToRoot.
    return ViewDataBinding.<ItemFilterParentBinding>inflateInternal(inflater, R.layout.item_filter_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemFilterParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemFilterParentBinding>inflateInternal(inflater, R.layout.item_filter_parent, null, false, component);
  }

  public static ItemFilterParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFilterParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by its layout id and casts the result to
    // this type.
    return (ItemFilterParentBinding)bind(component, view, R.layout.item_filter_parent);
  }
}
