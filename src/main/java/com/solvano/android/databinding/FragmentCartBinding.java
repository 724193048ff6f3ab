/*
 * Holds the cart screen's views and its CartViewModel for the fragment_cart layout. The
 * constructor stores one final reference per view, each passed in already resolved by a subclass.
 * The subclass also supplies setViewModel and the logic that binds the model to the views. The
 * static inflate methods build a binding by inflating fragment_cart, and bind wraps a view tree
 * that was already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the root-less inflate calls pass a null parent with
 * attachToRoot false.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solvano.android.R;
import com.solvano.android.viewmodel.CartViewModel;

/**
 * Abstract because setViewModel and the binding work live in a subclass. The fields below can be
 * read by any code holding the binding and are never reassigned after construction.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnCartShopping;

  @NonNull
  public final AppCompatButton btnCheckout;

  @NonNull
  public final AppCompatImageView imageViewCartEmpty;

  @NonNull
  public final AppCompatImageView imgTotalSavingInfo;

  @NonNull
  public final AppCompatImageView imgTotalSavingInfoClose;

  @NonNull
  public final AppCompatImageView imgViewBannerCart;

  @NonNull
  public final AppCompatImageView imgViewBlur;

  /**
   * Typed as a text view, not an image view, so callers must treat it as AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView imgViewTruckCart;

  @NonNull
  public final AppCompatImageView ivContactMail;

  @NonNull
  public final AppCompatImageView ivWhatsApp;

  @NonNull
  public final ConstraintLayout layBottomCart;

  @NonNull
  public final ConstraintLayout layoutBannerCart;

  @NonNull
  public final ConstraintLayout layoutCartEmpty;

  @NonNull
  public final ConstraintLayout layoutCheckout;

  @NonNull
  public final ConstraintLayout layoutCheckoutCart;

  @NonNull
  public final ConstraintLayout layoutCustomer;

  @NonNull
  public final ConstraintLayout layoutCustomerCart;

  @NonNull
  public final ConstraintLayout layoutFare;

  @NonNull
  public final ConstraintLayout layoutFreeDeliveryCart;

  @NonNull
  public final ConstraintLayout layoutMainCart;

  @NonNull
  public final ConstraintLayout layoutSavedItemsCart;

  /**
   * The one container here typed as LinearLayout rather than ConstraintLayout.
   */
  @NonNull
  public final LinearLayout layoutSavings;

  @NonNull
  public final ConstraintLayout layoutSimilarProducts;

  @NonNull
  public final ConstraintLayout layoutTotalSaving;

  @NonNull
  public final ConstraintLayout layoutTotalSavingInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final RecyclerView rvCartOffers;

  @NonNull
  public final RecyclerView rvSavedItemsCart;

  @NonNull
  public final RecyclerView rvSimilarProducts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBodyText;

  @NonNull
  public final AppCompatTextView tvFreeDeliveryCart;

  @NonNull
  public final AppCompatTextView tvHeaderText;

  @NonNull
  public final AppCompatTextView txtCartEmpty;

  @NonNull
  public final AppCompatTextView txtCartHeader;

  @NonNull
  public final AppCompatTextView txtCartHeader2;

  @NonNull
  public final AppCompatTextView txtContactHeader;

  @NonNull
  public final AppCompatTextView txtContactMail;

  @NonNull
  public final AppCompatTextView txtContactPhone;

  @NonNull
  public final AppCompatTextView txtCustomerCartFaq;

  @NonNull
  public final AppCompatTextView txtCustomerCartTitle;

  @NonNull
  public final AppCompatTextView txtDiscountCart;

  @NonNull
  public final AppCompatTextView txtDiscountCartAmount;

  @NonNull
  public final AppCompatTextView txtDiscountProduct;

  @NonNull
  public final AppCompatTextView txtDiscountProductAmount;

  @NonNull
  public final AppCompatTextView txtSavedFare;

  @NonNull
  public final AppCompatTextView txtSavedFareAmount;

  @NonNull
  public final AppCompatTextView txtSavedItemsTitle;

  @NonNull
  public final AppCompatTextView txtSimilarProductsTitle;

  @NonNull
  public final AppCompatTextView txtTotalAmount;

  @NonNull
  public final AppCompatTextView txtTotalFare;

  @NonNull
  public final AppCompatTextView txtTotalItems;

  @NonNull
  public final AppCompatTextView txtWhatsApp;

  /**
   * Typed only as a plain View, so it offers nothing beyond base View methods without a cast.
   */
  @NonNull
  public final View viewCart;

  /**
   * A WebView held directly, so callers work with the standard WebView API on it.
   */
  @NonNull
  public final WebView webViewOffers;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel. It stays null until
   * a model is set.
   */
  @Bindable
  protected CartViewModel mViewModel;

  /**
   * A subclass calls this with views cast from its own bindings array. The parameter order must
   * match the order of those casts, because every argument is assigned to the field of the same
   * name.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton btnCartShopping, AppCompatButton btnCheckout,
      AppCompatImageView imageViewCartEmpty, AppCompatImageView imgTotalSavingInfo,
      AppCompatImageView imgTotalSavingInfoClose, AppCompatImageView imgViewBannerCart,
      AppCompatImageView imgViewBlur, AppCompatTextView imgViewTruckCart,
      AppCompatImageView ivContactMail, AppCompatImageView ivWhatsApp,
      ConstraintLayout layBottomCart, ConstraintLayout layoutBannerCart,
      ConstraintLayout layoutCartEmpty, ConstraintLayout layoutCheckout,
      ConstraintLayout layoutCheckoutCart, ConstraintLayout layoutCustomer,
      ConstraintLayout layoutCustomerCart, ConstraintLayout layoutFare,
      ConstraintLayout layoutFreeDeliveryCart, ConstraintLayout layoutMainCart,
      ConstraintLayout layoutSavedItemsCart, LinearLayout layoutSavings,
      ConstraintLayout layoutSimilarProducts, ConstraintLayout layoutTotalSaving,
      ConstraintLayout layoutTotalSavingInfo, NestedScrollView nestedScrollView,
      ProgressBar progressBar, RecyclerView rvCartItems, RecyclerView rvCartOffers,
      RecyclerView rvSavedItemsCart, RecyclerView rvSimilarProducts, Toolbar toolbar,
      AppCompatTextView tvBodyText, AppCompatTextView tvFreeDeliveryCart,
      AppCompatTextView tvHeaderText, AppCompatTextView txtCartEmpty,
      AppCompatTextView txtCartHeader, AppCompatTextView txtCartHeader2,
      AppCompatTextView txtContactHeader, AppCompatTextView txtContactMail,
      AppCompatTextView txtContactPhone, AppCompatTextView txtCustomerCartFaq,
      AppCompatTextView txtCustomerCartTitle, AppCompatTextView txtDiscountCart,
      AppCompatTextView txtDiscountCartAmount, AppCompatTextView txtDiscountProduct,
      AppCompatTextView txtDiscountProductAmount, AppCompatTextView txtSavedFare,
      AppCompatTextView txtSavedFareAmount, AppCompatTextView txtSavedItemsTitle,
      AppCompatTextView txtSimilarProductsTitle, AppCompatTextView txtTotalAmount,
      AppCompatTextView txtTotalFare, AppCompatTextView txtTotalItems,
      AppCompatTextView txtWhatsApp, View viewCart, WebView webViewOffers) {
    // Must run first as Java requires. It passes the component, root and observed-field count on
    // to ViewDataBinding, and only then are the view fields filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCartShopping = btnCartShopping;
    this.btnCheckout = btnCheckout;
    this.imageViewCartEmpty = imageViewCartEmpty;
    this.imgTotalSavingInfo = imgTotalSavingInfo;
    this.imgTotalSavingInfoClose = imgTotalSavingInfoClose;
    this.imgViewBannerCart = imgViewBannerCart;
    this.imgViewBlur = imgViewBlur;
    this.imgViewTruckCart = imgViewTruckCart;
    this.ivContactMail = ivContactMail;
    this.ivWhatsApp = ivWhatsApp;
    this.layBottomCart = layBottomCart;
    this.layoutBannerCart = layoutBannerCart;
    this.layoutCartEmpty = layoutCartEmpty;
    this.layoutCheckout = layoutCheckout;
    this.layoutCheckoutCart = layoutCheckoutCart;
    this.layoutCustomer = layoutCustomer;
    this.layoutCustomerCart = layoutCustomerCart;
    this.layoutFare = layoutFare;
    this.layoutFreeDeliveryCart = layoutFreeDeliveryCart;
    this.layoutMainCart = layoutMainCart;
    this.layoutSavedItemsCart = layoutSavedItemsCart;
    this.layoutSavings = layoutSavings;
    this.layoutSimilarProducts = layoutSimilarProducts;
    this.layoutTotalSaving = layoutTotalSaving;
    this.layoutTotalSavingInfo = layoutTotalSavingInfo;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.rvCartItems = rvCartItems;
    this.rvCartOffers = rvCartOffers;
    this.rvSavedItemsCart = rvSavedItemsCart;
    this.rvSimilarProducts = rvSimilarProducts;
    this.toolbar = toolbar;
    this.tvBodyText = tvBodyText;
    this.tvFreeDeliveryCart = tvFreeDeliveryCart;
    this.tvHeaderText = tvHeaderText;
    this.txtCartEmpty = txtCartEmpty;
    this.txtCartHeader = txtCartHeader;
    this.txtCartHeader2 = txtCartHeader2;
    this.txtContactHeader = txtContactHeader;
    this.txtContactMail = txtContactMail;
    this.txtContactPhone = txtContactPhone;
    this.txtCustomerCartFaq = txtCustomerCartFaq;
    this.txtCustomerCartTitle = txtCustomerCartTitle;
    this.txtDiscountCart = txtDiscountCart;
    this.txtDiscountCartAmount = txtDiscountCartAmount;
    this.txtDiscountProduct = txtDiscountProduct;
    this.txtDiscountProductAmount = txtDiscountProductAmount;
    this.txtSavedFare = txtSavedFare;
    this.txtSavedFareAmount = txtSavedFareAmount;
    this.txtSavedItemsTitle = txtSavedItemsTitle;
    this.txtSimilarProductsTitle = txtSimilarProductsTitle;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalFare = txtTotalFare;
    this.txtTotalItems = txtTotalItems;
    this.txtWhatsApp = txtWhatsApp;
    this.viewCart = viewCart;
    this.webViewOffers = webViewOffers;
  }

  /**
   * Returns the model most recently stored by setViewModel, or null if none has been set.
   */
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind so the views pick
   * it up.
   */
  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too much noise in every data
   * binding class. bindingComponent should be instance of DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_cart into the given parent and returns its
    // binding. When attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too much noise in every data
   * binding class. bindingComponent should be instance of DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, LayoutInflater cannot build layout params for the root view, so the
    // caller sets them when attaching it.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, bindingComponent);
  }

  public static FragmentCartBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component, for example one that the fragment
    // inflated on its own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too much noise in every data
   * binding class. bindingComponent should be instance of DataBindingComponent
   */
  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to be the root of an inflated fragment_cart layout. The result of the
    // base bind is cast to this type.
    return (FragmentCartBinding)bind(bindingComponent, view, R.layout.fragment_cart);
  }
}
