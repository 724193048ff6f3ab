/*
 * Holds the views of the orders layout as final fields: two RecyclerViews, several
 * ConstraintLayout sections, buttons, text views, an app bar, a toolbar and a progress bar, plus a
 * bindable OrdersViewModel. Concrete subclasses pass every view through the constructor and
 * implement setViewModel, and callers read the model back with getViewModel. The static factories
 * inflate R.layout.fragment_orders or bind an existing view. The overloads without a component
 * fetch DataBindingUtil's default component and forward.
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

import com.google.android.material.appbar.AppBarLayout;
import com.solvano.android.R;
import com.solvano.android.viewmodel.OrdersViewModel;

/**
 * Data-binding base for fragment_orders: online orders and store receipts, with the
 * OrdersViewModel whose adapters fill the two lists.
 */
public abstract class FragmentOrdersBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final, assigned once in the constructor from the argument of
   * the same name.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnOnlineOrder;

  @NonNull
  public final AppCompatButton btnOrdersShopping;

  @NonNull
  public final AppCompatButton btnStoreReceipts;

  @NonNull
  public final ConstraintLayout clHeading;

  @NonNull
  public final ConstraintLayout clStoreReceipt;

  @NonNull
  public final AppCompatImageView imgViewEmptyData;

  @NonNull
  public final ConstraintLayout layoutChooseType;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutMainOrders;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final RecyclerView rvStoreReceipt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCart;

  @NonNull
  public final AppCompatTextView tvFavorite;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView txtAmountTitle;

  @NonNull
  public final AppCompatTextView txtCartCount;

  @NonNull
  public final AppCompatTextView txtDateTitle;

  @NonNull
  public final AppCompatTextView txtEmpty;

  @NonNull
  public final AppCompatTextView txtInvoiceNoTitle;

  @NonNull
  public final AppCompatTextView txtStoreReceiptsEmpty;

  @NonNull
  public final AppCompatTextView txtStoreTitle;

  @NonNull
  public final AppCompatTextView txtToolbarName;

  @Bindable
  protected OrdersViewModel mViewModel;

  /**
   * Twenty-five views arrive in alphabetical order of their field names, and the subclass must
   * follow that order when passing its slots. Swapping two views of the same type would compile
   * but attach the wrong view.
   */
  protected FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatButton btnOnlineOrder, AppCompatButton btnOrdersShopping,
      AppCompatButton btnStoreReceipts, ConstraintLayout clHeading, ConstraintLayout clStoreReceipt,
      AppCompatImageView imgViewEmptyData, ConstraintLayout layoutChooseType,
      ConstraintLayout layoutEmpty, ConstraintLayout layoutMainOrders, ProgressBar progressBar,
      RecyclerView rvOrders, RecyclerView rvStoreReceipt, Toolbar toolbar, AppCompatTextView tvCart,
      AppCompatTextView tvFavorite, AppCompatTextView tvSearch, AppCompatTextView txtAmountTitle,
      AppCompatTextView txtCartCount, AppCompatTextView txtDateTitle, AppCompatTextView txtEmpty,
      AppCompatTextView txtInvoiceNoTitle, AppCompatTextView txtStoreReceiptsEmpty,
      AppCompatTextView txtStoreTitle, AppCompatTextView txtToolbarName) {
    // _localFieldCount tells the base class how many observable fields it may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnOnlineOrder = btnOnlineOrder;
    this.btnOrdersShopping = btnOrdersShopping;
    this.btnStoreReceipts = btnStoreReceipts;
    this.clHeading = clHeading;
    this.clStoreReceipt = clStoreReceipt;
    this.imgViewEmptyData = imgViewEmptyData;
    this.layoutChooseType = layoutChooseType;
    this.layoutEmpty = layoutEmpty;
    this.layoutMainOrders = layoutMainOrders;
    this.progressBar = progressBar;
    this.rvOrders = rvOrders;
    this.rvStoreReceipt = rvStoreReceipt;
    this.toolbar = toolbar;
    this.tvCart = tvCart;
    this.tvFavorite = tvFavorite;
    this.tvSearch = tvSearch;
    this.txtAmountTitle = txtAmountTitle;
    this.txtCartCount = txtCartCount;
    this.txtDateTitle = txtDateTitle;
    this.txtEmpty = txtEmpty;
    this.txtInvoiceNoTitle = txtInvoiceNoTitle;
    this.txtStoreReceiptsEmpty = txtStoreReceiptsEmpty;
    this.txtStoreTitle = txtStoreTitle;
    this.txtToolbarName = txtToolbarName;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and applied; the
   * annotation permits null.
   */
  public abstract void setViewModel(@Nullable OrdersViewModel ViewModel);

  /**
   * Returns the current model, which may be null before one has been set.
   */
  @Nullable
  public OrdersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which creates the concrete binding registered for
    // this layout id.
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attachment.
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, null, false, component);
  }

  public static FragmentOrdersBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_orders, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned for this layout id is narrowed to this type.
    return (FragmentOrdersBinding)bind(component, view, R.layout.fragment_orders);
  }
}
