/*
 * Keeps a final reference to each view of the saved items layout plus a slot for the
 * SavedItemsViewModel, and builds instances through static inflate and bind factories. A subclass
 * passes the views to the protected constructor and implements setViewModel, which fills the
 * protected field that getViewModel returns. Every factory ends in ViewDataBinding with
 * R.layout.fragment_saved_items. The overloads that take no component first fetch
 * DataBindingUtil's default one.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvano.android.R;
import com.solvano.android.viewmodel.SavedItemsViewModel;

/**
 * Data-binding base for fragment_saved_items: the saved items list, its count, load-more and
 * empty state, with the SavedItemsViewModel whose adapter fills the list.
 */
public abstract class FragmentSavedItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLoadMore;

  @NonNull
  public final AppCompatButton btnWishListShopping;

  @NonNull
  public final AppCompatImageView imgViewBlur;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSavedItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtProductsCount;

  @Bindable
  protected SavedItemsViewModel mViewModel;

  /**
   * The argument order must match the field order declared here, which is not the order of the
   * slots in the layout.
   */
  protected FragmentSavedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLoadMore, AppCompatButton btnWishListShopping,
      AppCompatImageView imgViewBlur, ConstraintLayout layoutEmpty, ProgressBar progressBar,
      RecyclerView rvSavedItems, Toolbar toolbar, AppCompatTextView txtProductsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoadMore = btnLoadMore;
    this.btnWishListShopping = btnWishListShopping;
    this.imgViewBlur = imgViewBlur;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.rvSavedItems = rvSavedItems;
    this.toolbar = toolbar;
    this.txtProductsCount = txtProductsCount;
  }

  public abstract void setViewModel(@Nullable SavedItemsViewModel ViewModel);

  @Nullable
  public SavedItemsViewModel getViewModel() {
    // Returns null until a model has been set, so callers that reach the adapter through it must
    // check for null.
    return mViewModel;
  }

  @NonNull
  public static FragmentSavedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against root and, when attachToRoot is true, adds the result to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for fragment_saved_items, typed as this class.
    return ViewDataBinding.<FragmentSavedItemsBinding>inflateInternal(inflater, R.layout.fragment_saved_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller must add binding.getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params are applied to the root view.
    return ViewDataBinding.<FragmentSavedItemsBinding>inflateInternal(inflater, R.layout.fragment_saved_items, null, false, component);
  }

  public static FragmentSavedItemsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_saved_items.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built, so the view must come from
    // fragment_saved_items for the cast to hold.
    return (FragmentSavedItemsBinding)bind(component, view, R.layout.fragment_saved_items);
  }
}
