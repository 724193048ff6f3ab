/*
 * Holds typed references to the views of the item_variants layout, plus three bindable values: a
 * VariantsItem, a BaseClickListener and an Integer position. It also offers static factories that
 * inflate or bind that layout. The value setters are abstract so the implementing class can record
 * which value changed and schedule a rebind, while the getters just return the stored fields. Each
 * factory without a component argument delegates to its deprecated twin, passing DataBindingUtil's
 * default component.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.pdp.VariantsItem;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemVariantsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatRadioButton rbSelected;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtSalesPrice;

  @NonNull
  public final AppCompatTextView txtVariantName;

  /**
   * The three bindable fields are written only by the subclass setters, and the getters return
   * whatever was last set, including null.
   */
  @Bindable
  protected VariantsItem mData;

  @Bindable
  protected BaseClickListener mListener;

  @Bindable
  protected Integer mPosition;

  /**
   * Callers pass views already looked up from the inflated layout; each is stored once and never
   * reassigned.
   */
  protected ItemVariantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatRadioButton rbSelected, AppCompatTextView txtPrice,
      AppCompatTextView txtSalesPrice, AppCompatTextView txtVariantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.rbSelected = rbSelected;
    this.txtPrice = txtPrice;
    this.txtSalesPrice = txtSalesPrice;
    this.txtVariantName = txtVariantName;
  }

  public abstract void setData(@Nullable VariantsItem data);

  @Nullable
  public VariantsItem getData() {
    return mData;
  }

  public abstract void setListener(@Nullable BaseClickListener listener);

  @Nullable
  public BaseClickListener getListener() {
    return mListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the inflated view is added to root, and
    // when false root still supplies layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVariantsBinding>inflateInternal(inflater, R.layout.item_variants, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVariantsBinding>inflateInternal(inflater, R.layout.item_variants, null, false, component);
  }

  public static ItemVariantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVariantsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_variants, since the lookup is keyed by that
    // layout id.
    return (ItemVariantsBinding)bind(component, view, R.layout.item_variants);
  }
}
