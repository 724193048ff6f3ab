/*
 * Holds the views of the shared items layout as typed final fields, along with the
 * SavedItemsViewModel bound to it. Instances come from inflate, which builds
 * fragment_shared_items, or from bind, which wraps an existing tree. The data binding library
 * creates the concrete subclass, which fills the fields through the protected constructor and
 * implements setViewModel.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solvano.android.R;
import com.solvano.android.viewmodel.SavedItemsViewModel;

public abstract class FragmentSharedItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnContinueShop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final RecyclerView rvSharedItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtProductsCount;

  @NonNull
  public final AppCompatTextView txtSavedItemsHeader;

  /**
   * A bindable property that stays null until setViewModel is called.
   */
  @Bindable
  protected SavedItemsViewModel mViewModel;

  /**
   * Stores each view exactly as the subclass passes it. The argument order must match the order
   * the subclass uses.
   */
  protected FragmentSharedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton btnContinueShop, ConstraintLayout layoutBottom,
      ConstraintLayout layoutMain, RecyclerView rvSharedItems, Toolbar toolbar,
      AppCompatTextView txtProductsCount, AppCompatTextView txtSavedItemsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnContinueShop = btnContinueShop;
    this.layoutBottom = layoutBottom;
    this.layoutMain = layoutMain;
    this.rvSharedItems = rvSharedItems;
    this.toolbar = toolbar;
    this.txtProductsCount = txtProductsCount;
    this.txtSavedItemsHeader = txtSavedItemsHeader;
  }

  /**
   * The subclass records the model, marks it dirty and requests a rebind, and null is allowed.
   */
  public abstract void setViewModel(@Nullable SavedItemsViewModel viewModel);

  @Nullable
  public SavedItemsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. root and attachToRoot follow LayoutInflater's
   * rules.
   */
  @NonNull
  public static FragmentSharedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSharedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_shared_items and returns the binding the library creates for that layout.
    return ViewDataBinding.<FragmentSharedItemsBinding>inflateInternal(inflater, R.layout.fragment_shared_items, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentSharedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSharedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSharedItemsBinding>inflateInternal(inflater, R.layout.fragment_shared_items, null, false, component);
  }

  /**
   * For a tree already inflated from fragment_shared_items, using the default component.
   */
  @NonNull
  public static FragmentSharedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSharedItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the general ViewDataBinding type, so the cast narrows it to this
    // class.
    return (FragmentSharedItemsBinding)bind(component, view, R.layout.fragment_shared_items);
  }
}
