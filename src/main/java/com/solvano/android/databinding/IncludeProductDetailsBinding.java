/*
 * Declares the view holder for the include_product_details layout: one final reference per named
 * view plus a single bindable ProductDetailsData, whose setter a subclass implements. Callers get
 * an instance through the static inflate or bind methods, which resolve the layout resource and
 * hand off to ViewDataBinding. Overloads without a component argument pass DataBindingUtil's
 * default component. Views are assigned once in the constructor and never change, while the data
 * object can be replaced at any time through the setter.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvano.android.R;
import com.solvano.android.model.pdp.ProductDetailsData;

public abstract class IncludeProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consLayoutProductDetails;

  @NonNull
  public final ConstraintLayout consLayoutViewPager;

  /**
   * Last object passed to setProductDetailsData, and null until one is set; getProductDetailsData
   * reads it without causing a rebind.
   */
  @Bindable
  protected ProductDetailsData mProductDetailsData;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final AppCompatTextView txtBrandName;

  @NonNull
  public final AppCompatTextView txtDiscount;

  @NonNull
  public final AppCompatTextView txtDiscountSalesPrice;

  @NonNull
  public final AppCompatTextView txtListPrice;

  @NonNull
  public final AppCompatTextView txtListPriceStrike;

  @NonNull
  public final AppCompatTextView txtProductName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each view argument is stored in the field of the same name, so the subclass must pass views in
   * exactly this order.
   */
  protected IncludeProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consLayoutProductDetails, ConstraintLayout consLayoutViewPager,
      LinearLayout tabLayout, AppCompatTextView txtBrandName, AppCompatTextView txtDiscount,
      AppCompatTextView txtDiscountSalesPrice, AppCompatTextView txtListPrice,
      AppCompatTextView txtListPriceStrike, AppCompatTextView txtProductName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consLayoutProductDetails = consLayoutProductDetails;
    this.consLayoutViewPager = consLayoutViewPager;
    this.tabLayout = tabLayout;
    this.txtBrandName = txtBrandName;
    this.txtDiscount = txtDiscount;
    this.txtDiscountSalesPrice = txtDiscountSalesPrice;
    this.txtListPrice = txtListPrice;
    this.txtListPriceStrike = txtListPriceStrike;
    this.txtProductName = txtProductName;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the value and schedules a rebind rather than updating the views inside
   * this call.
   */
  public abstract void setProductDetailsData(ProductDetailsData productDetailsData);

  public ProductDetailsData getProductDetailsData() {
    return mProductDetailsData;
  }

  @NonNull
  public static IncludeProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_product_details; with attachToRoot true the view is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<IncludeProductDetailsBinding>inflateInternal(inflater, R.layout.include_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the new view detached, with no parent to supply layout parameters.
    return ViewDataBinding.<IncludeProductDetailsBinding>inflateInternal(inflater, R.layout.include_product_details, null, false, component);
  }

  public static IncludeProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from include_product_details, since the result is cast to this type.
    return (IncludeProductDetailsBinding)bind(component, view, R.layout.include_product_details);
  }
}
