/*
 * Declares the typed view holder for the product-variants bottom sheet layout. It keeps a final
 * reference to each named view of R.layout.bottomsheet_product_variants and storage for the seven
 * bindable variables the layout can use. Callers get an instance from the static inflate or bind
 * methods, which pass the layout id and a binding component to ViewDataBinding, and then set
 * variables through the abstract setters. BottomsheetProductVariantsBindingImpl supplies those
 * setters and the binding pass. There, only the view model changes what the views show, by handing
 * its three selector adapters to the colour, size and variant lists.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvano.android.R;
import com.solvano.android.model.pdp.ProductDetailsData;
import com.solvano.android.util.BaseClickListener;
import com.solvano.android.viewmodel.ProductDetailViewModel;

/**
 * Only the view fields, the variable storage and the factory methods are fixed here; the seven
 * setters are left abstract for the subclass.
 */
public abstract class BottomsheetProductVariantsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddCart;

  @NonNull
  public final AppCompatButton btnAddCart2;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOOS;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ConstraintLayout consLayoutColors;

  @NonNull
  public final ConstraintLayout consLayoutSize;

  @NonNull
  public final ConstraintLayout consLayoutVariantsFMCG;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * layoutRoot is the NestedScrollView at the top of the layout; the subclass takes it from slot 0
   * of its mapped views.
   */
  @NonNull
  public final NestedScrollView layoutRoot;

  /**
   * These three lists get their adapters only from the bound view model during the binding pass;
   * when no view model is set, their adapters are set to null.
   */
  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final RecyclerView rvVariants;

  @NonNull
  public final AppCompatTextView txtColorName;

  @NonNull
  public final AppCompatTextView txtSizeChart;

  @NonNull
  public final AppCompatTextView txtSizeName;

  @NonNull
  public final AppCompatTextView txtSizeOffer;

  @NonNull
  public final AppCompatTextView txtVariantsTitle;

  /**
   * Each bindable field holds whatever the last setter call stored, and all start as null; the
   * getters below read them back without causing any rebinding.
   */
  @Bindable
  protected BaseClickListener mColorListener;

  @Bindable
  protected BaseClickListener mSizeListener;

  /**
   * Boxed Integer, so the position can stay unset as null rather than defaulting to 0.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseClickListener mCancelListener;

  @Bindable
  protected BaseClickListener mAddCartListener;

  @Bindable
  protected ProductDetailsData mData;

  @Bindable
  protected ProductDetailViewModel mViewModel;

  /**
   * Receives every view already located by the subclass, in the parameter order it uses, and
   * stores each in its final field; _localFieldCount goes straight to ViewDataBinding as the
   * number of observed local fields.
   */
  protected BottomsheetProductVariantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddCart, AppCompatButton btnAddCart2,
      AppCompatButton btnCancel, AppCompatButton btnOOS, ConstraintLayout clProgressBar,
      ConstraintLayout consLayoutColors, ConstraintLayout consLayoutSize,
      ConstraintLayout consLayoutVariantsFMCG, ConstraintLayout constraintLayout,
      AppCompatImageView ivClose, NestedScrollView layoutRoot, RecyclerView rvColors,
      RecyclerView rvSize, RecyclerView rvVariants, AppCompatTextView txtColorName,
      AppCompatTextView txtSizeChart, AppCompatTextView txtSizeName, AppCompatTextView txtSizeOffer,
      AppCompatTextView txtVariantsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCart = btnAddCart;
    this.btnAddCart2 = btnAddCart2;
    this.btnCancel = btnCancel;
    this.btnOOS = btnOOS;
    this.clProgressBar = clProgressBar;
    this.consLayoutColors = consLayoutColors;
    this.consLayoutSize = consLayoutSize;
    this.consLayoutVariantsFMCG = consLayoutVariantsFMCG;
    this.constraintLayout = constraintLayout;
    this.ivClose = ivClose;
    this.layoutRoot = layoutRoot;
    this.rvColors = rvColors;
    this.rvSize = rvSize;
    this.rvVariants = rvVariants;
    this.txtColorName = txtColorName;
    this.txtSizeChart = txtSizeChart;
    this.txtSizeName = txtSizeName;
    this.txtSizeOffer = txtSizeOffer;
    this.txtVariantsTitle = txtVariantsTitle;
  }

  /**
   * In the subclass only setViewModel schedules a rebind; this setter and the other five store
   * their value without updating any view.
   */
  public abstract void setColorListener(@Nullable BaseClickListener ColorListener);

  @Nullable
  public BaseClickListener getColorListener() {
    return mColorListener;
  }

  public abstract void setSizeListener(@Nullable BaseClickListener SizeListener);

  @Nullable
  public BaseClickListener getSizeListener() {
    return mSizeListener;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setCancelListener(@Nullable BaseClickListener CancelListener);

  @Nullable
  public BaseClickListener getCancelListener() {
    return mCancelListener;
  }

  public abstract void setAddCartListener(@Nullable BaseClickListener AddCartListener);

  @Nullable
  public BaseClickListener getAddCartListener() {
    return mAddCartListener;
  }

  public abstract void setData(@Nullable ProductDetailsData Data);

  @Nullable
  public ProductDetailsData getData() {
    return mData;
  }

  public abstract void setViewModel(@Nullable ProductDetailViewModel ViewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; root and attachToRoot pass unchanged to
   * inflateInternal.
   */
  @NonNull
  public static BottomsheetProductVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetProductVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottomsheet_product_variants and returns the binding made
    // for it; the explicit type argument fixes the return type.
    return ViewDataBinding.<BottomsheetProductVariantsBinding>inflateInternal(inflater, R.layout.bottomsheet_product_variants, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static BottomsheetProductVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetProductVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetProductVariantsBinding>inflateInternal(inflater, R.layout.bottomsheet_product_variants, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component; because the layout id is
   * fixed, the view should be the root of bottomsheet_product_variants.
   */
  public static BottomsheetProductVariantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetProductVariantsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (BottomsheetProductVariantsBinding)bind(component, view, R.layout.bottomsheet_product_variants);
  }
}
