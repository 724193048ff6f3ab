/*
 * Declares the typed view fields and the inflate and bind factory methods for the product list
 * layout, leaving the view model setter abstract. The constructor receives the located views and
 * the observed local field count, passes the count and root to ViewDataBinding and stores each
 * view once. Factory overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one. Those overloads inflate or bind
 * R.layout.fragment_product_list.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvano.android.R;
import com.solvano.android.viewmodel.ProductListViewModel;

/**
 * Abstract binding whose views are public final fields assigned once in the constructor, so
 * callers reach views through these fields instead of looking them up by id.
 */
public abstract class FragmentProductListBinding extends ViewDataBinding {
  public final AppCompatTextView actionCategory;

  public final AppCompatTextView actionFilter;

  public final AppCompatTextView actionSort;

  public final LinearLayout clBottomBar;

  public final ConstraintLayout clNoSearchResult;

  public final ConstraintLayout clPDPPromo;

  public final ConstraintLayout clPopular;

  public final ConstraintLayout clProgressBar;

  public final ConstraintLayout clPromoClickHere;

  public final ConstraintLayout clSub;

  public final ConstraintLayout nestedScrollView;

  public final ProgressBar progressBar;

  public final RecyclerView rvCategoryList;

  public final RecyclerView rvPopular;

  public final RecyclerView rvProductList;

  public final Toolbar toolbar;

  public final AppCompatTextView tvCart;

  public final AppCompatTextView tvFavorite;

  public final AppCompatTextView tvSearch;

  public final AppCompatTextView txtCartCount;

  public final AppCompatTextView txtClickHerePDPPromoText2;

  public final AppCompatTextView txtPDPPromoText1;

  public final AppCompatTextView txtPDPPromoText2;

  public final AppCompatTextView txtPopularTitle;

  public final AppCompatTextView txtSearchNotAvailable;

  public final AppCompatTextView txtSearchShowingResult;

  public final AppCompatTextView txtTitle;

  public final AppCompatTextView txtTotalCount;

  @Bindable
  protected ProductListViewModel mViewModel;

  /**
   * Assigns each view exactly once. Many adjacent parameters share a type, so a caller that swaps
   * two of them still compiles but wires the wrong views.
   */
  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionCategory, AppCompatTextView actionFilter,
      AppCompatTextView actionSort, LinearLayout clBottomBar,
      ConstraintLayout clNoSearchResult, ConstraintLayout clPDPPromo,
      ConstraintLayout clPopular, ConstraintLayout clProgressBar,
      ConstraintLayout clPromoClickHere, ConstraintLayout clSub,
      ConstraintLayout nestedScrollView, ProgressBar progressBar, RecyclerView rvCategoryList,
      RecyclerView rvPopular, RecyclerView rvProductList, Toolbar toolbar,
      AppCompatTextView tvCart, AppCompatTextView tvFavorite, AppCompatTextView tvSearch,
      AppCompatTextView txtCartCount, AppCompatTextView txtClickHerePDPPromoText2,
      AppCompatTextView txtPDPPromoText1, AppCompatTextView txtPDPPromoText2,
      AppCompatTextView txtPopularTitle, AppCompatTextView txtSearchNotAvailable,
      AppCompatTextView txtSearchShowingResult, AppCompatTextView txtTitle,
      AppCompatTextView txtTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCategory = actionCategory;
    this.actionFilter = actionFilter;
    this.actionSort = actionSort;
    this.clBottomBar = clBottomBar;
    this.clNoSearchResult = clNoSearchResult;
    this.clPDPPromo = clPDPPromo;
    this.clPopular = clPopular;
    this.clProgressBar = clProgressBar;
    this.clPromoClickHere = clPromoClickHere;
    this.clSub = clSub;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.rvCategoryList = rvCategoryList;
    this.rvPopular = rvPopular;
    this.rvProductList = rvProductList;
    this.toolbar = toolbar;
    this.tvCart = tvCart;
    this.tvFavorite = tvFavorite;
    this.tvSearch = tvSearch;
    this.txtCartCount = txtCartCount;
    this.txtClickHerePDPPromoText2 = txtClickHerePDPPromoText2;
    this.txtPDPPromoText1 = txtPDPPromoText1;
    this.txtPDPPromoText2 = txtPDPPromoText2;
    this.txtPopularTitle = txtPopularTitle;
    this.txtSearchNotAvailable = txtSearchNotAvailable;
    this.txtSearchShowingResult = txtSearchShowingResult;
    this.txtTitle = txtTitle;
    this.txtTotalCount = txtTotalCount;
  }

  public abstract void setViewModel(ProductListViewModel viewModel);

  public ProductListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; as with LayoutInflater, the new view is added to root only when
   * attachToRoot is true.
   */
  public static FragmentProductListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates this fixed layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any container.
   */
  public static FragmentProductListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentProductListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductListBinding bind(View view, Object component) {
    // The layout id passed here tells the lookup which layout the view is expected to come from.
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
