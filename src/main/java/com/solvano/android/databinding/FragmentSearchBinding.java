/*
 * Exposes the views of the search layout as final typed fields and holds the bindable
 * SearchViewModel the layout reads. The static inflate methods build the view tree from
 * R.layout.fragment_search, and bind wraps a tree that already exists. Both paths end in the data
 * binding library, which creates the concrete subclass and passes the views it found into the
 * protected constructor. Callers set a model with setViewModel, which the subclass implements, and
 * read it back with getViewModel. The view fields cannot change once the object is built.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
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
import com.solvano.android.viewmodel.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPopular;

  @NonNull
  public final AppCompatEditText extSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final FrameLayout mainFrameLay;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPopularSearches;

  @NonNull
  public final RecyclerView rvSearchSuggestions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCart;

  @NonNull
  public final AppCompatTextView tvDelivery;

  @NonNull
  public final AppCompatTextView tvDeliveryLocation;

  @NonNull
  public final AppCompatTextView tvFavorite;

  @NonNull
  public final AppCompatTextView txtCartCount;

  @NonNull
  public final AppCompatTextView txtPopularSearch;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored unchanged, so
   * the argument order must match the order in which the subclass passes its views.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clMain, ConstraintLayout clPopular,
      AppCompatEditText extSearch, AppCompatImageView ivBack, AppCompatImageView ivClear,
      ConstraintLayout layoutSearch, ConstraintLayout layoutTop, FrameLayout mainFrameLay,
      NestedScrollView nestedScrollView, ProgressBar progressBar, RecyclerView rvPopularSearches,
      RecyclerView rvSearchSuggestions, Toolbar toolbar, AppCompatTextView tvCart,
      AppCompatTextView tvDelivery, AppCompatTextView tvDeliveryLocation,
      AppCompatTextView tvFavorite, AppCompatTextView txtCartCount,
      AppCompatTextView txtPopularSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clMain = clMain;
    this.clPopular = clPopular;
    this.extSearch = extSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.layoutSearch = layoutSearch;
    this.layoutTop = layoutTop;
    this.mainFrameLay = mainFrameLay;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.rvPopularSearches = rvPopularSearches;
    this.rvSearchSuggestions = rvSearchSuggestions;
    this.toolbar = toolbar;
    this.tvCart = tvCart;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryLocation = tvDeliveryLocation;
    this.tvFavorite = tvFavorite;
    this.txtCartCount = txtCartCount;
    this.txtPopularSearch = txtPopularSearch;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind. A null model is
   * accepted and leaves both lists without an adapter.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the default component from DataBindingUtil and forwards to the four-argument form, which
   * treats root and attachToRoot as LayoutInflater does.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_search and returns the binding created for it. The type
    // argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The delegate passes a null root and attachToRoot false, so the caller
   * must place the returned root view itself.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_search, using the default component.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind works from the layout id and the view and returns the general
    // ViewDataBinding type, so the cast narrows it.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
