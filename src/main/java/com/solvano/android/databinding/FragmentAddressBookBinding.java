/*
 * Declares the binding for fragment_address_book: final fields for each view with an id (an app
 * bar, two buttons, a CardView, several ConstraintLayouts, a RecyclerView, a NestedScrollView,
 * text views and two plain views), plus a bindable AddressBookViewModel. The static inflate and
 * bind factories all pass fragment_address_book's id to ViewDataBinding. The library then creates
 * the concrete subclass and supplies the views through the protected constructor. getViewModel
 * reads the stored model, and setViewModel is left to that subclass.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solvano.android.R;
import com.solvano.android.viewmodel.AddressBookViewModel;

public abstract class FragmentAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Two separate button fields exist, btnAddNewAddress and btnAddNewAddress2, so a click listener
   * set on one does not reach the other.
   */
  @NonNull
  public final AppCompatButton btnAddNewAddress;

  @NonNull
  public final AppCompatButton btnAddNewAddress2;

  @NonNull
  public final CardView cardDefault;

  @NonNull
  public final AppCompatImageView ivConfirmation;

  @NonNull
  public final ConstraintLayout layoutMessage;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final ConstraintLayout layoutParent2;

  /**
   * A text view, despite a name that carries no txt prefix.
   */
  @NonNull
  public final AppCompatTextView noAddress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the list view is held here; an adapter and a layout manager must be set on it before it
   * shows items.
   */
  @NonNull
  public final RecyclerView rvBookAddress;

  /**
   * The scroll container is exposed, so callers can scroll it or toggle its visibility directly.
   */
  @NonNull
  public final NestedScrollView scrollParent;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtAddressType;

  @NonNull
  public final AppCompatTextView txtAllAddress;

  @NonNull
  public final AppCompatTextView txtConfirmation;

  @NonNull
  public final AppCompatTextView txtDefaultAddress;

  @NonNull
  public final AppCompatTextView txtDefaultEdit;

  @NonNull
  public final AppCompatTextView txtDefaultRemove;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Declared as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Protected so that the subclass's setViewModel can write it; it stays null until a model is
   * assigned.
   */
  @Bindable
  protected AddressBookViewModel mViewModel;

  /**
   * The view parameters follow the field-name order, and a subclass must pass them exactly that
   * way. The long run of AppCompatTextView arguments would otherwise accept a swapped view without
   * a compile error.
   */
  protected FragmentAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton btnAddNewAddress, AppCompatButton btnAddNewAddress2,
      CardView cardDefault, AppCompatImageView ivConfirmation, ConstraintLayout layoutMessage,
      ConstraintLayout layoutParent, ConstraintLayout layoutParent2, AppCompatTextView noAddress,
      ProgressBar progressBar, RecyclerView rvBookAddress, NestedScrollView scrollParent,
      AppCompatTextView txtAddress, AppCompatTextView txtAddressType,
      AppCompatTextView txtAllAddress, AppCompatTextView txtConfirmation,
      AppCompatTextView txtDefaultAddress, AppCompatTextView txtDefaultEdit,
      AppCompatTextView txtDefaultRemove, AppCompatTextView txtName, AppCompatTextView txtTitle,
      View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAddNewAddress = btnAddNewAddress;
    this.btnAddNewAddress2 = btnAddNewAddress2;
    this.cardDefault = cardDefault;
    this.ivConfirmation = ivConfirmation;
    this.layoutMessage = layoutMessage;
    this.layoutParent = layoutParent;
    this.layoutParent2 = layoutParent2;
    this.noAddress = noAddress;
    this.progressBar = progressBar;
    this.rvBookAddress = rvBookAddress;
    this.scrollParent = scrollParent;
    this.txtAddress = txtAddress;
    this.txtAddressType = txtAddressType;
    this.txtAllAddress = txtAllAddress;
    this.txtConfirmation = txtConfirmation;
    this.txtDefaultAddress = txtDefaultAddress;
    this.txtDefaultEdit = txtDefaultEdit;
    this.txtDefaultRemove = txtDefaultRemove;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's current default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated view is also added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, null, false, component);
  }

  public static FragmentAddressBookBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (FragmentAddressBookBinding)bind(component, view, R.layout.fragment_address_book);
  }

  @Nullable
  public AddressBookViewModel getViewModel() {
    // Returns the stored field as is; it is null until an implementation assigns a model.
    return mViewModel;
  }

  /**
   * Null is a permitted argument; whether assigning a model also refreshes the views depends on
   * the implementation.
   */
  public abstract void setViewModel(@Nullable AddressBookViewModel viewModel);
}
