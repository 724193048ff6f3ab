/*
 * Holds typed references to the views of the fragment_home_v2 layout, plus two bindable values, a
 * HomeViewModel and a HomeBanner1Data, on top of the ViewDataBinding base class. The static
 * inflate overloads build a new view tree from R.layout.fragment_home_v2. The bind overloads wrap
 * a tree that already exists. Both paths end in ViewDataBinding helpers, which create the binding
 * and fill the public fields through the protected constructor. After that, callers read the view
 * fields directly and push data in through setViewModel and setBanner1Data. Those setters have no
 * body here, while the matching getters return the stored field.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvano.android.R;
import com.solvano.android.model.home.HomeBanner1Data;
import com.solvano.android.viewmodel.HomeViewModel;

/**
 * Abstract because the two data setters have no body, so any object that inflate or bind returns
 * belongs to a concrete subclass that supplies them. The cast in bind relies on that object being
 * of this type.
 */
public abstract class FragmentHomeV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView15;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final AppCompatTextView btnFindStores;

  @NonNull
  public final AppCompatEditText extSearch;

  @NonNull
  public final AppCompatImageView imgViewBannerDelivery;

  @NonNull
  public final AppCompatImageView ivContactMail;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivLocationHomepage;

  @NonNull
  public final AppCompatImageView ivMarker;

  @NonNull
  public final AppCompatImageView ivReturn12;

  @NonNull
  public final AppCompatImageView ivReturn22;

  @NonNull
  public final AppCompatImageView ivReturn32;

  @NonNull
  public final AppCompatImageView ivSocial;

  @NonNull
  public final AppCompatImageView ivWhatsApp;

  @NonNull
  public final ConstraintLayout layoutCommunity;

  @NonNull
  public final ConstraintLayout layoutCustomer;

  @NonNull
  public final ConstraintLayout layoutDeliveryBanner;

  @NonNull
  public final ConstraintLayout layoutDeliveryInfo;

  @NonNull
  public final ConstraintLayout layoutFreeDelivery;

  @NonNull
  public final ConstraintLayout layoutScroll;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutStoreLocator;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Unlike the plain view fields, the twenty slot fields hold nested LayoutSlotCommonHomeBinding
   * objects rather than views. A slot's child views are therefore reached through a second field
   * access on that binding. Fields and constructor parameters run in text order 1, 10, 11 … 19, 2,
   * 20, 3 … 9, not numeric order.
   */
  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot1;

  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot10;

  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot11;

  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot12;

  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot13;

  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot14;

  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot15;

  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot16;

  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot17;

  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot18;

  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot19;

  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot2;

  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot20;

  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot3;

  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot4;

  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot5;

  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot6;

  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot7;

  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot8;

  @NonNull
  public final LayoutSlotCommonHomeBinding layoutV2Slot9;

  @NonNull
  public final FrameLayout mainFrameLay;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCommunity;

  @NonNull
  public final RecyclerView rvHomepageCategory;

  @NonNull
  public final RecyclerView rvStoreLocator;

  @NonNull
  public final AppCompatTextView tvCart;

  @NonNull
  public final AppCompatTextView tvCategoryHeader;

  @NonNull
  public final AppCompatTextView tvChangeLocation;

  @NonNull
  public final AppCompatTextView tvDelivery;

  @NonNull
  public final AppCompatTextView tvDeliveryLocation;

  @NonNull
  public final AppCompatTextView tvFavorite;

  @NonNull
  public final AppCompatTextView tvFreeDelivery;

  @NonNull
  public final AppCompatTextView tvStoreId;

  @NonNull
  public final AppCompatAutoCompleteTextView txtAutoLocation;

  @NonNull
  public final AppCompatTextView txtCartCount;

  @NonNull
  public final AppCompatTextView txtCommunityTitle;

  @NonNull
  public final AppCompatTextView txtContactFollow;

  @NonNull
  public final AppCompatTextView txtContactHeader;

  @NonNull
  public final AppCompatTextView txtContactMail;

  @NonNull
  public final AppCompatTextView txtContactPhone;

  @NonNull
  public final AppCompatTextView txtNoStores;

  @NonNull
  public final AppCompatTextView txtStoreLocation;

  @NonNull
  public final AppCompatTextView txtStoreNear;

  @NonNull
  public final AppCompatTextView txtStoresHeader;

  @NonNull
  public final AppCompatTextView txtWhatsApp;

  /**
   * view2 and view3 are typed only as View, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Same pattern for the banner data: getBanner1Data reads this field and setBanner1Data is the
   * public way to change it.
   */
  @Bindable
  protected HomeBanner1Data mBanner1Data;

  /**
   * Views arrive as positional arguments and many share a type, so the argument order must match
   * the parameter order exactly. For example, swapping two AppCompatTextView or two
   * LayoutSlotCommonHomeBinding arguments would still compile but would bind the wrong views.
   * _localFieldCount goes straight to the base class.
   */
  protected FragmentHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16,
      AppCompatTextView appCompatTextView17, AppCompatTextView btnFindStores,
      AppCompatEditText extSearch, AppCompatImageView imgViewBannerDelivery,
      AppCompatImageView ivContactMail, AppCompatImageView ivFacebook,
      AppCompatImageView ivLocationHomepage, AppCompatImageView ivMarker,
      AppCompatImageView ivReturn12, AppCompatImageView ivReturn22, AppCompatImageView ivReturn32,
      AppCompatImageView ivSocial, AppCompatImageView ivWhatsApp,
      ConstraintLayout layoutCommunity, ConstraintLayout layoutCustomer,
      ConstraintLayout layoutDeliveryBanner, ConstraintLayout layoutDeliveryInfo,
      ConstraintLayout layoutFreeDelivery, ConstraintLayout layoutScroll,
      ConstraintLayout layoutSearch, ConstraintLayout layoutStoreLocator,
      ConstraintLayout layoutTop, LayoutSlotCommonHomeBinding layoutV2Slot1,
      LayoutSlotCommonHomeBinding layoutV2Slot10, LayoutSlotCommonHomeBinding layoutV2Slot11,
      LayoutSlotCommonHomeBinding layoutV2Slot12, LayoutSlotCommonHomeBinding layoutV2Slot13,
      LayoutSlotCommonHomeBinding layoutV2Slot14, LayoutSlotCommonHomeBinding layoutV2Slot15,
      LayoutSlotCommonHomeBinding layoutV2Slot16, LayoutSlotCommonHomeBinding layoutV2Slot17,
      LayoutSlotCommonHomeBinding layoutV2Slot18, LayoutSlotCommonHomeBinding layoutV2Slot19,
      LayoutSlotCommonHomeBinding layoutV2Slot2, LayoutSlotCommonHomeBinding layoutV2Slot20,
      LayoutSlotCommonHomeBinding layoutV2Slot3, LayoutSlotCommonHomeBinding layoutV2Slot4,
      LayoutSlotCommonHomeBinding layoutV2Slot5, LayoutSlotCommonHomeBinding layoutV2Slot6,
      LayoutSlotCommonHomeBinding layoutV2Slot7, LayoutSlotCommonHomeBinding layoutV2Slot8,
      LayoutSlotCommonHomeBinding layoutV2Slot9, FrameLayout mainFrameLay,
      NestedScrollView nsvScroll, ProgressBar progressBar, RecyclerView rvCommunity,
      RecyclerView rvHomepageCategory, RecyclerView rvStoreLocator, AppCompatTextView tvCart,
      AppCompatTextView tvCategoryHeader, AppCompatTextView tvChangeLocation,
      AppCompatTextView tvDelivery, AppCompatTextView tvDeliveryLocation,
      AppCompatTextView tvFavorite, AppCompatTextView tvFreeDelivery,
      AppCompatTextView tvStoreId, AppCompatAutoCompleteTextView txtAutoLocation,
      AppCompatTextView txtCartCount, AppCompatTextView txtCommunityTitle,
      AppCompatTextView txtContactFollow, AppCompatTextView txtContactHeader,
      AppCompatTextView txtContactMail, AppCompatTextView txtContactPhone,
      AppCompatTextView txtNoStores, AppCompatTextView txtStoreLocation,
      AppCompatTextView txtStoreNear, AppCompatTextView txtStoresHeader,
      AppCompatTextView txtWhatsApp, View view2, View view3) {
    // Java requires the base constructor to run first, so ViewDataBinding is set up with the
    // component, root view and local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView15 = appCompatTextView15;
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView17 = appCompatTextView17;
    this.btnFindStores = btnFindStores;
    this.extSearch = extSearch;
    this.imgViewBannerDelivery = imgViewBannerDelivery;
    this.ivContactMail = ivContactMail;
    this.ivFacebook = ivFacebook;
    this.ivLocationHomepage = ivLocationHomepage;
    this.ivMarker = ivMarker;
    this.ivReturn12 = ivReturn12;
    this.ivReturn22 = ivReturn22;
    this.ivReturn32 = ivReturn32;
    this.ivSocial = ivSocial;
    this.ivWhatsApp = ivWhatsApp;
    this.layoutCommunity = layoutCommunity;
    this.layoutCustomer = layoutCustomer;
    this.layoutDeliveryBanner = layoutDeliveryBanner;
    this.layoutDeliveryInfo = layoutDeliveryInfo;
    this.layoutFreeDelivery = layoutFreeDelivery;
    this.layoutScroll = layoutScroll;
    this.layoutSearch = layoutSearch;
    this.layoutStoreLocator = layoutStoreLocator;
    this.layoutTop = layoutTop;
    this.layoutV2Slot1 = layoutV2Slot1;
    this.layoutV2Slot10 = layoutV2Slot10;
    this.layoutV2Slot11 = layoutV2Slot11;
    this.layoutV2Slot12 = layoutV2Slot12;
    this.layoutV2Slot13 = layoutV2Slot13;
    this.layoutV2Slot14 = layoutV2Slot14;
    this.layoutV2Slot15 = layoutV2Slot15;
    this.layoutV2Slot16 = layoutV2Slot16;
    this.layoutV2Slot17 = layoutV2Slot17;
    this.layoutV2Slot18 = layoutV2Slot18;
    this.layoutV2Slot19 = layoutV2Slot19;
    this.layoutV2Slot2 = layoutV2Slot2;
    this.layoutV2Slot20 = layoutV2Slot20;
    this.layoutV2Slot3 = layoutV2Slot3;
    this.layoutV2Slot4 = layoutV2Slot4;
    this.layoutV2Slot5 = layoutV2Slot5;
    this.layoutV2Slot6 = layoutV2Slot6;
    this.layoutV2Slot7 = layoutV2Slot7;
    this.layoutV2Slot8 = layoutV2Slot8;
    this.layoutV2Slot9 = layoutV2Slot9;
    this.mainFrameLay = mainFrameLay;
    this.nsvScroll = nsvScroll;
    this.progressBar = progressBar;
    this.rvCommunity = rvCommunity;
    this.rvHomepageCategory = rvHomepageCategory;
    this.rvStoreLocator = rvStoreLocator;
    this.tvCart = tvCart;
    this.tvCategoryHeader = tvCategoryHeader;
    this.tvChangeLocation = tvChangeLocation;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryLocation = tvDeliveryLocation;
    this.tvFavorite = tvFavorite;
    this.tvFreeDelivery = tvFreeDelivery;
    this.tvStoreId = tvStoreId;
    this.txtAutoLocation = txtAutoLocation;
    this.txtCartCount = txtCartCount;
    this.txtCommunityTitle = txtCommunityTitle;
    this.txtContactFollow = txtContactFollow;
    this.txtContactHeader = txtContactHeader;
    this.txtContactMail = txtContactMail;
    this.txtContactPhone = txtContactPhone;
    this.txtNoStores = txtNoStores;
    this.txtStoreLocation = txtStoreLocation;
    this.txtStoreNear = txtStoreNear;
    this.txtStoresHeader = txtStoresHeader;
    this.txtWhatsApp = txtWhatsApp;
    this.view2 = view2;
    this.view3 = view3;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /**
   * Returns whatever mViewModel currently holds, which is null before the first setViewModel call.
   */
  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; the subclass handles storing the banner data in mBanner1Data and
   * any refresh, and null is an accepted argument.
   */
  public abstract void setBanner1Data(@Nullable HomeBanner1Data banner1Data);

  @Nullable
  public HomeBanner1Data getBanner1Data() {
    return mBanner1Data;
  }

  /**
   * Adds the default binding component and defers to the four-argument overload. For example,
   * inflate(inflater, container, false) becomes inflateInternal(inflater,
   * R.layout.fragment_home_v2, container, false, defaultComponent). That call takes layout
   * parameters from container but does not attach the new tree to it.
   */
  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that names the binding component explicitly. Both inflating overloads pass
   * R.layout.fragment_home_v2 to inflateInternal separately, so a layout change has to be made in
   * each.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeV2Binding>inflateInternal(inflater, R.layout.fragment_home_v2, root, attachToRoot, component);
  }

  /**
   * With no parent, this ends in the two-argument overload below, which inflates with a null root
   * and attachToRoot false. The root view therefore has no parent layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeV2Binding>inflateInternal(inflater, R.layout.fragment_home_v2, null, false, component);
  }

  public static FragmentHomeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component, view and layout id to the static ViewDataBinding.bind and narrows the
    // result by cast. The cast assumes the binding for R.layout.fragment_home_v2 is of this type.
    return (FragmentHomeV2Binding)bind(component, view, R.layout.fragment_home_v2);
  }
}
