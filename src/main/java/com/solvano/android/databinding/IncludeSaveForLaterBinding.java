/*
 * Exposes the three views of the include_save_for_later layout and one bindable Boolean,
 * mIsWishList, which the subclass applies to ivFav. Callers set the value through setIsWishList,
 * whose implementation stores it and schedules a rebind. getIsWishList just returns the stored
 * value, which is null until it is set. The inflate and bind overloads create or wrap the
 * R.layout.include_save_for_later hierarchy through ViewDataBinding.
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

public abstract class IncludeSaveForLaterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSaveForLater;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final AppCompatTextView txtSaveForLater;

  /**
   * This is a boxed Boolean, so null is a valid state distinct from false. It reaches the binding
   * logic unchanged.
   */
  @Bindable
  protected Boolean mIsWishList;

  protected IncludeSaveForLaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSaveForLater, AppCompatImageView ivFav, AppCompatTextView txtSaveForLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSaveForLater = clSaveForLater;
    this.ivFav = ivFav;
    this.txtSaveForLater = txtSaveForLater;
  }

  /**
   * Assigning mIsWishList directly skips the dirty flag, so the view would not refresh. Changes
   * should go through this setter.
   */
  public abstract void setIsWishList(@Nullable Boolean IsWishList);

  @Nullable
  public Boolean getIsWishList() {
    return mIsWishList;
  }

  @NonNull
  public static IncludeSaveForLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSaveForLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSaveForLaterBinding>inflateInternal(inflater, R.layout.include_save_for_later, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSaveForLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSaveForLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent ViewGroup, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<IncludeSaveForLaterBinding>inflateInternal(inflater, R.layout.include_save_for_later, null, false, component);
  }

  public static IncludeSaveForLaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSaveForLaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding recorded for include_save_for_later is this type.
    return (IncludeSaveForLaterBinding)bind(component, view, R.layout.include_save_for_later);
  }
}
