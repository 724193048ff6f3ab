/*
 * Holds typed references to the views of the fragment_home layout plus two bindable variables, a
 * HomeViewModel and a HomeBanner1Data, so a fragment can reach its views without looking them up
 * by id. The static inflate overloads build the view tree from R.layout.fragment_home and return a
 * binding for it. The bind overloads attach a binding to a view tree that was already inflated
 * from that layout. The short overloads pass DataBindingUtil.getDefaultComponent() on to the
 * component-taking overloads, which do the work. The constructor stores each view once in a final
 * field, and the two variables are read through getters here and written through abstract setters.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvano.android.R;
import com.solvano.android.model.home.HomeBanner1Data;
import com.solvano.android.viewmodel.HomeViewModel;

/**
 * Declared abstract because setViewModel and setBanner1Data have no body here, and the constructor
 * is protected. Callers therefore get an instance from inflate or bind rather than by constructing
 * one.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView15;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final AppCompatButton btnBestDealsSeeMore;

  @NonNull
  public final AppCompatTextView btnFindStores;

  @NonNull
  public final AppCompatButton btnNASeeMore;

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
  public final ConstraintLayout layoutBanner2;

  @NonNull
  public final ConstraintLayout layoutBanner3;

  @NonNull
  public final ConstraintLayout layoutBestDeals;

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
  public final ConstraintLayout layoutNewArrivals;

  @NonNull
  public final ConstraintLayout layoutScroll;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutSlot6;

  @NonNull
  public final ConstraintLayout layoutStoreLocator;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final FrameLayout mainFrameLay;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarBestDeals;

  @NonNull
  public final ProgressBar progressBarNewArrivals;

  @NonNull
  public final RecyclerView rvBestDealsCategory;

  @NonNull
  public final RecyclerView rvBestDealsList;

  @NonNull
  public final RecyclerView rvCommunity;

  @NonNull
  public final RecyclerView rvHomepageCategory;

  @NonNull
  public final RecyclerView rvNewArrivalsCategory;

  @NonNull
  public final RecyclerView rvNewArrivalsPLP;

  @NonNull
  public final RecyclerView rvSlot6;

  @NonNull
  public final RecyclerView rvStoreLocator;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final AppCompatTextView tvBestDeals;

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
  public final AppCompatTextView tvNewArrivals;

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
  public final AppCompatTextView txtSlot6Title;

  @NonNull
  public final AppCompatTextView txtStoreLocation;

  @NonNull
  public final AppCompatTextView txtStoreNear;

  @NonNull
  public final AppCompatTextView txtStoresHeader;

  @NonNull
  public final AppCompatTextView txtWhatsApp;

  /**
   * view2 and view3 are typed as plain View, so only the View API is available on them without a
   * cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager viewpagerBanner1;

  @NonNull
  public final ViewPager viewpagerBanner2;

  @NonNull
  public final ViewPager viewpagerBanner3;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Like mViewModel, this field is written only by a subclass through setBanner1Data and read back
   * by getBanner1Data.
   */
  @Bindable
  protected HomeBanner1Data mBanner1Data;

  /**
   * The views arrive as positional parameters, in the same order as the field declarations. Many
   * of them share a type, so swapping two AppCompatTextView or RecyclerView arguments still
   * compiles but wires the fields to the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16,
      AppCompatTextView appCompatTextView17, AppCompatButton btnBestDealsSeeMore,
      AppCompatTextView btnFindStores, AppCompatButton btnNASeeMore, AppCompatEditText extSearch,
      AppCompatImageView imgViewBannerDelivery, AppCompatImageView ivContactMail,
      AppCompatImageView ivFacebook, AppCompatImageView ivLocationHomepage,
      AppCompatImageView ivMarker, AppCompatImageView ivReturn12, AppCompatImageView ivReturn22,
      AppCompatImageView ivReturn32, AppCompatImageView ivSocial, AppCompatImageView ivWhatsApp,
      ConstraintLayout layoutBanner2, ConstraintLayout layoutBanner3,
      ConstraintLayout layoutBestDeals, ConstraintLayout layoutCommunity,
      ConstraintLayout layoutCustomer, ConstraintLayout layoutDeliveryBanner,
      ConstraintLayout layoutDeliveryInfo, ConstraintLayout layoutFreeDelivery,
      ConstraintLayout layoutNewArrivals, ConstraintLayout layoutScroll,
      ConstraintLayout layoutSearch, ConstraintLayout layoutSlot6,
      ConstraintLayout layoutStoreLocator, ConstraintLayout layoutTop, FrameLayout mainFrameLay,
      NestedScrollView nsvScroll, ProgressBar progressBar, ProgressBar progressBarBestDeals,
      ProgressBar progressBarNewArrivals, RecyclerView rvBestDealsCategory,
      RecyclerView rvBestDealsList, RecyclerView rvCommunity, RecyclerView rvHomepageCategory,
      RecyclerView rvNewArrivalsCategory, RecyclerView rvNewArrivalsPLP, RecyclerView rvSlot6,
      RecyclerView rvStoreLocator, TabLayout tabIndicator, AppCompatTextView tvBestDeals,
      AppCompatTextView tvCart, AppCompatTextView tvCategoryHeader,
      AppCompatTextView tvChangeLocation, AppCompatTextView tvDelivery,
      AppCompatTextView tvDeliveryLocation, AppCompatTextView tvFavorite,
      AppCompatTextView tvFreeDelivery, AppCompatTextView tvNewArrivals,
      AppCompatAutoCompleteTextView txtAutoLocation, AppCompatTextView txtCartCount,
      AppCompatTextView txtCommunityTitle, AppCompatTextView txtContactFollow,
      AppCompatTextView txtContactHeader, AppCompatTextView txtContactMail,
      AppCompatTextView txtContactPhone, AppCompatTextView txtNoStores,
      AppCompatTextView txtSlot6Title, AppCompatTextView txtStoreLocation,
      AppCompatTextView txtStoreNear, AppCompatTextView txtStoresHeader,
      AppCompatTextView txtWhatsApp, View view2, View view3, ViewPager viewpagerBanner1,
      ViewPager viewpagerBanner2, ViewPager viewpagerBanner3) {
    // Java requires the super call first, and it hands the binding component, root view and local
    // field count to ViewDataBinding before any field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one parameter into its same-named final field. Because a final field left
    // unassigned will not compile, adding a view means adding a field, a constructor parameter and
    // an assignment here together.
    this.appCompatTextView15 = appCompatTextView15;
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView17 = appCompatTextView17;
    this.btnBestDealsSeeMore = btnBestDealsSeeMore;
    this.btnFindStores = btnFindStores;
    this.btnNASeeMore = btnNASeeMore;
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
    this.layoutBanner2 = layoutBanner2;
    this.layoutBanner3 = layoutBanner3;
    this.layoutBestDeals = layoutBestDeals;
    this.layoutCommunity = layoutCommunity;
    this.layoutCustomer = layoutCustomer;
    this.layoutDeliveryBanner = layoutDeliveryBanner;
    this.layoutDeliveryInfo = layoutDeliveryInfo;
    this.layoutFreeDelivery = layoutFreeDelivery;
    this.layoutNewArrivals = layoutNewArrivals;
    this.layoutScroll = layoutScroll;
    this.layoutSearch = layoutSearch;
    this.layoutSlot6 = layoutSlot6;
    this.layoutStoreLocator = layoutStoreLocator;
    this.layoutTop = layoutTop;
    this.mainFrameLay = mainFrameLay;
    this.nsvScroll = nsvScroll;
    this.progressBar = progressBar;
    this.progressBarBestDeals = progressBarBestDeals;
    this.progressBarNewArrivals = progressBarNewArrivals;
    this.rvBestDealsCategory = rvBestDealsCategory;
    this.rvBestDealsList = rvBestDealsList;
    this.rvCommunity = rvCommunity;
    this.rvHomepageCategory = rvHomepageCategory;
    this.rvNewArrivalsCategory = rvNewArrivalsCategory;
    this.rvNewArrivalsPLP = rvNewArrivalsPLP;
    this.rvSlot6 = rvSlot6;
    this.rvStoreLocator = rvStoreLocator;
    this.tabIndicator = tabIndicator;
    this.tvBestDeals = tvBestDeals;
    this.tvCart = tvCart;
    this.tvCategoryHeader = tvCategoryHeader;
    this.tvChangeLocation = tvChangeLocation;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryLocation = tvDeliveryLocation;
    this.tvFavorite = tvFavorite;
    this.tvFreeDelivery = tvFreeDelivery;
    this.tvNewArrivals = tvNewArrivals;
    this.txtAutoLocation = txtAutoLocation;
    this.txtCartCount = txtCartCount;
    this.txtCommunityTitle = txtCommunityTitle;
    this.txtContactFollow = txtContactFollow;
    this.txtContactHeader = txtContactHeader;
    this.txtContactMail = txtContactMail;
    this.txtContactPhone = txtContactPhone;
    this.txtNoStores = txtNoStores;
    this.txtSlot6Title = txtSlot6Title;
    this.txtStoreLocation = txtStoreLocation;
    this.txtStoreNear = txtStoreNear;
    this.txtStoresHeader = txtStoresHeader;
    this.txtWhatsApp = txtWhatsApp;
    this.view2 = view2;
    this.view3 = view3;
    this.viewpagerBanner1 = viewpagerBanner1;
    this.viewpagerBanner2 = viewpagerBanner2;
    this.viewpagerBanner3 = viewpagerBanner3;
  }

  /**
   * Use the <code>inflate(LayoutInflater, ViewGroup, boolean)</code> version
   * instead.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home into root, adds it to root only when
    // attachToRoot is true, and returns the binding for the new tree. The explicit type argument
    // fixes the return type, so no cast is needed. Component may be null.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload above. For example,
    // inflate(inflater, container, false) gives a tree whose layout params come from container but
    // which is not yet added to it, leaving the attach to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below with the default component. That overload
    // passes root null and attachToRoot false, so the returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>inflate(LayoutInflater)</code> version instead.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is hard-coded to null and attachToRoot to false. Layout params that a parent would
    // supply are therefore not applied, and the caller must add the root view somewhere itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Intended for a view tree already inflated from fragment_home; it only adds the default
    // component before deferring to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>bind(View)</code> version instead.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast. The layout id
    // R.layout.fragment_home is passed so the binding is resolved for this layout and not another.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns the field as it stands, which is null until a subclass's setter stores a value. The
    // @Nullable annotation tells callers to check before use.
    return mViewModel;
  }

  /**
   * Has no body here, so each concrete subclass decides how the value reaches mViewModel.
   * getViewModel reports only what that subclass stores in the field.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeBanner1Data getBanner1Data() {
    // Returns mBanner1Data unchanged. It may be null if setBanner1Data was never called or was
    // called with null, which the @Nullable parameter allows.
    return mBanner1Data;
  }

  /**
   * Abstract like setViewModel, and it accepts null. Whatever a subclass stores in mBanner1Data is
   * what getBanner1Data returns afterwards.
   */
  public abstract void setBanner1Data(@Nullable HomeBanner1Data banner1Data);
}
