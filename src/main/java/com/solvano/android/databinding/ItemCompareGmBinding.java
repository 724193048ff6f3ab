/*
 * Declares the views and the two product variables of the item_compare_gm comparison layout, along
 * with static factories that inflate or bind it. The constructor takes every view and both
 * included save-for-later bindings in a fixed order and keeps them in final fields. compare1 and
 * compare2 are held in bindable fields that the getters return. The setters are abstract, so
 * storing a product and triggering a rebind is left to a subclass.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.MPDataItem;

public abstract class ItemCompareGmBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned once in the constructor and never replaced afterwards.
   */
  @NonNull
  public final AppCompatButton btnAddToCart1;

  @NonNull
  public final AppCompatButton btnAddToCart2;

  @NonNull
  public final AppCompatButton btnOutOfStock1;

  @NonNull
  public final AppCompatButton btnOutOfStock2;

  @NonNull
  public final CardView cardImage1;

  @NonNull
  public final CardView cardImage2;

  @NonNull
  public final AppCompatImageView ivProduct1;

  @NonNull
  public final AppCompatImageView ivProduct2;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Bindings of the two included save-for-later layouts, one for each product column.
   */
  @NonNull
  public final IncludeSaveForLaterBinding save1;

  @NonNull
  public final IncludeSaveForLaterBinding save2;

  @NonNull
  public final AppCompatTextView txtBrandName1;

  @NonNull
  public final AppCompatTextView txtBrandName2;

  @NonNull
  public final AppCompatTextView txtProductName1;

  @NonNull
  public final AppCompatTextView txtProductName2;

  @NonNull
  public final AppCompatTextView txtPromoOffer1;

  @NonNull
  public final AppCompatTextView txtPromoOffer2;

  @NonNull
  public final AppCompatTextView txtSalesPrice1;

  @NonNull
  public final AppCompatTextView txtSalesPrice2;

  /**
   * Read by getCompare1 and getCompare2. Only a subclass setter is expected to write them.
   */
  @Bindable
  protected MPDataItem mCompare1;

  @Bindable
  protected MPDataItem mCompare2;

  /**
   * A subclass must pass the views in exactly this parameter order, because each one is stored by
   * position into its named field.
   */
  protected ItemCompareGmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddToCart1, AppCompatButton btnAddToCart2, AppCompatButton btnOutOfStock1,
      AppCompatButton btnOutOfStock2, CardView cardImage1, CardView cardImage2,
      AppCompatImageView ivProduct1, AppCompatImageView ivProduct2, LinearLayout linearLayout,
      IncludeSaveForLaterBinding save1, IncludeSaveForLaterBinding save2,
      AppCompatTextView txtBrandName1, AppCompatTextView txtBrandName2,
      AppCompatTextView txtProductName1, AppCompatTextView txtProductName2,
      AppCompatTextView txtPromoOffer1, AppCompatTextView txtPromoOffer2,
      AppCompatTextView txtSalesPrice1, AppCompatTextView txtSalesPrice2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart1 = btnAddToCart1;
    this.btnAddToCart2 = btnAddToCart2;
    this.btnOutOfStock1 = btnOutOfStock1;
    this.btnOutOfStock2 = btnOutOfStock2;
    this.cardImage1 = cardImage1;
    this.cardImage2 = cardImage2;
    this.ivProduct1 = ivProduct1;
    this.ivProduct2 = ivProduct2;
    this.linearLayout = linearLayout;
    this.save1 = save1;
    this.save2 = save2;
    this.txtBrandName1 = txtBrandName1;
    this.txtBrandName2 = txtBrandName2;
    this.txtProductName1 = txtProductName1;
    this.txtProductName2 = txtProductName2;
    this.txtPromoOffer1 = txtPromoOffer1;
    this.txtPromoOffer2 = txtPromoOffer2;
    this.txtSalesPrice1 = txtSalesPrice1;
    this.txtSalesPrice2 = txtSalesPrice2;
  }

  public abstract void setCompare1(@Nullable MPDataItem compare1);

  @Nullable
  public MPDataItem getCompare1() {
    return mCompare1;
  }

  public abstract void setCompare2(@Nullable MPDataItem compare2);

  @Nullable
  public MPDataItem getCompare2() {
    return mCompare2;
  }

  @NonNull
  public static ItemCompareGmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then goes through the deprecated overload that accepts
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemCompareGmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_compare_gm under root. It is attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemCompareGmBinding>inflateInternal(inflater, R.layout.item_compare_gm, root, attachToRoot, component);
  }
  @NonNull
  public static ItemCompareGmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemCompareGmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemCompareGmBinding>inflateInternal(inflater, R.layout.item_compare_gm, null, false, component);
  }
  public static ItemCompareGmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemCompareGmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_compare_gm and casts the result to this
    // type.
    return (ItemCompareGmBinding)bind(component, view, R.layout.item_compare_gm);
  }
}
