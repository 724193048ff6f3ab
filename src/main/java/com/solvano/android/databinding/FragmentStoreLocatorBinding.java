/*
 * Gives typed, final access to the views of the store locator layout and keeps the
 * StoreLocatorViewModel set on it. inflate builds fragment_store_locator through the data binding
 * library, and bind wraps a tree already inflated from that layout. In both cases the library
 * creates the concrete subclass, which passes each view into the protected constructor and
 * implements setViewModel. viewStore and viewStoreLocator are typed only as View, so callers get
 * just the base View methods on them.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvano.android.R;
import com.solvano.android.viewmodel.StoreLocatorViewModel;

public abstract class FragmentStoreLocatorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backStoreLocator;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextLocation;

  @NonNull
  public final AppCompatImageView ivCloseLocation;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewStore;

  @NonNull
  public final AppCompatTextView textViewFindStore;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView tvStoreNear;

  @NonNull
  public final AppCompatTextView txtNoStores;

  @NonNull
  public final View viewStore;

  @NonNull
  public final View viewStoreLocator;

  /**
   * A bindable property that is null until setViewModel runs, so getViewModel may return null.
   */
  @Bindable
  protected StoreLocatorViewModel mViewModel;

  /**
   * Stores every view argument unchanged. _localFieldCount goes to ViewDataBinding, and the
   * argument order must match the order the subclass passes views in.
   */
  protected FragmentStoreLocatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backStoreLocator, AppCompatAutoCompleteTextView editTextLocation,
      AppCompatImageView ivCloseLocation, AppCompatImageView ivLocation,
      ConstraintLayout locationLayout, ProgressBar progressBar, RecyclerView recyclerViewStore,
      AppCompatTextView textViewFindStore, ConstraintLayout topLayout,
      AppCompatTextView tvStoreNear, AppCompatTextView txtNoStores, View viewStore,
      View viewStoreLocator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backStoreLocator = backStoreLocator;
    this.editTextLocation = editTextLocation;
    this.ivCloseLocation = ivCloseLocation;
    this.ivLocation = ivLocation;
    this.locationLayout = locationLayout;
    this.progressBar = progressBar;
    this.recyclerViewStore = recyclerViewStore;
    this.textViewFindStore = textViewFindStore;
    this.topLayout = topLayout;
    this.tvStoreNear = tvStoreNear;
    this.txtNoStores = txtNoStores;
    this.viewStore = viewStore;
    this.viewStoreLocator = viewStoreLocator;
  }

  /**
   * Left to the subclass, which decides how the model reaches the views. A null model is allowed
   * by the annotation.
   */
  public abstract void setViewModel(@Nullable StoreLocatorViewModel viewModel);

  /**
   * Returns the last model stored, with no copy.
   */
  @Nullable
  public StoreLocatorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds DataBindingUtil's default component and forwards to the four-argument form. root and
   * attachToRoot behave as in LayoutInflater.
   */
  @NonNull
  public static FragmentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_store_locator and returns the binding made for it. The
    // type argument avoids a cast.
    return ViewDataBinding.<FragmentStoreLocatorBinding>inflateInternal(inflater, R.layout.fragment_store_locator, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the delegate passes a null root and attachToRoot false, so the
   * caller must attach the root view.
   */
  @NonNull
  public static FragmentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what leaves the new tree unattached.
    return ViewDataBinding.<FragmentStoreLocatorBinding>inflateInternal(inflater, R.layout.fragment_store_locator, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_store_locator, using the default component.
   */
  @NonNull
  public static FragmentStoreLocatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreLocatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding from the layout id and the view and returns
    // ViewDataBinding, so the cast narrows it to this type.
    return (FragmentStoreLocatorBinding)bind(component, view, R.layout.fragment_store_locator);
  }
}
