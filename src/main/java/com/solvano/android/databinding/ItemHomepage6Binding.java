/*
 * Declares the typed view handle for the item_homepage6 layout: a card, an image and a slot title
 * text, plus bindable position, listener and CJsonBodyItem data fields that a subclass fills
 * through the abstract setters. The static inflate and bind methods create or attach the binding
 * through ViewDataBinding and DataBindingUtil. Each overload without a component argument
 * delegates to one that takes the default component.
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
import com.solvano.android.model.home.CJsonBodyItem;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemHomepage6Binding extends ViewDataBinding {
  @NonNull
  public final CardView cvHomepage6;

  @NonNull
  public final AppCompatImageView ivHomepage6;

  @NonNull
  public final AppCompatTextView txtSlot6Title;

  /**
   * Held here so the getters can read them; the subclass setters write them and schedule a rebind.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseClickListener mListener;

  @Bindable
  protected CJsonBodyItem mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * come from the subclass's mapped bindings array.
   */
  protected ItemHomepage6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvHomepage6, AppCompatImageView ivHomepage6, AppCompatTextView txtSlot6Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHomepage6 = cvHomepage6;
    this.ivHomepage6 = ivHomepage6;
    this.txtSlot6Title = txtSlot6Title;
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

  public abstract void setData(@Nullable CJsonBodyItem Data);

  @Nullable
  public CJsonBodyItem getData() {
    return mData;
  }

  @NonNull
  public static ItemHomepage6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepage6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomepage6Binding>inflateInternal(inflater, R.layout.item_homepage6, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomepage6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepage6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root receives no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemHomepage6Binding>inflateInternal(inflater, R.layout.item_homepage6, null, false, component);
  }

  public static ItemHomepage6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomepage6Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree, resolved with the item_homepage6 layout id, and casts
    // the result to this type.
    return (ItemHomepage6Binding)bind(component, view, R.layout.item_homepage6);
  }
}
