/*
 * Declares the view fields and factory methods for the fragment_confirmation layout, leaving how a
 * view model reaches the views to a subclass. The constructor receives every view already resolved
 * from the layout and stores each one in a public final field, including a nested
 * ItemStoreListBinding for an included store item. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_confirmation, which create the
 * concrete binding. Callers then set a CheckoutViewModel through the abstract setViewModel and can
 * read it back through getViewModel.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvano.android.R;
import com.solvano.android.viewmodel.CheckoutViewModel;

/**
 * Holds references and the bindable view-model field only; applying values to views happens in the
 * concrete subclass.
 */
public abstract class FragmentConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatButton btnMyPastOrders;

    /**
     * A child binding rather than a view: it owns the views of the included store-list item and is
     * updated through its own binding methods.
     */
    @NonNull
    public final ItemStoreListBinding includePickUpStore;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivContactMail;

    @NonNull
    public final AppCompatImageView ivStep1;

    @NonNull
    public final AppCompatImageView ivStep2;

    @NonNull
    public final AppCompatImageView ivStep3;

    @NonNull
    public final AppCompatImageView ivTick;

    @NonNull
    public final AppCompatImageView ivWhatsApp;

    @NonNull
    public final ConstraintLayout layoutCancel;

    @NonNull
    public final ConstraintLayout layoutCustomer;

    @NonNull
    public final ConstraintLayout layoutCustomerCart;

    @NonNull
    public final ConstraintLayout layoutMainCheckout;

    @NonNull
    public final ConstraintLayout layoutOrderConfirmation;

    @NonNull
    public final ConstraintLayout layoutOrderNo;

    @NonNull
    public final ConstraintLayout layoutPickUp;

    @NonNull
    public final ConstraintLayout layoutStepper;

    @NonNull
    public final ConstraintLayout layoutStoreData;

    @NonNull
    public final ConstraintLayout layoutStorePickup;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarLine1;

    @NonNull
    public final NestedScrollView scrollViewCheckout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView txtAddressHeader;

    @NonNull
    public final AppCompatTextView txtCancelOrder;

    @NonNull
    public final AppCompatTextView txtCancelOrderInfo;

    @NonNull
    public final AppCompatTextView txtCartHeader;

    @NonNull
    public final AppCompatTextView txtConfirmHeader;

    @NonNull
    public final AppCompatTextView txtConfirmMessage;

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
    public final AppCompatTextView txtOrderNo;

    @NonNull
    public final AppCompatTextView txtOrderNoValue;

    @NonNull
    public final AppCompatTextView txtPickUp;

    @NonNull
    public final AppCompatTextView txtPickUpCodeValue;

    @NonNull
    public final AppCompatTextView txtPickUpStoreMessage;

    @NonNull
    public final AppCompatTextView txtPickUpStoreMessage2;

    @NonNull
    public final AppCompatTextView txtStep1;

    @NonNull
    public final AppCompatTextView txtStep2;

    @NonNull
    public final AppCompatTextView txtStep3;

    @NonNull
    public final AppCompatTextView txtWhatsApp;

    @NonNull
    public final View viewCart;

    @NonNull
    public final View viewStep1;

    @NonNull
    public final View viewStep2;

    @Bindable
    protected CheckoutViewModel mViewModel;

    /**
     * _localFieldCount tells the superclass how many observable slots to allocate for change
     * tracking. The view arguments arrive in the same alphabetical order as the fields and are
     * stored unchanged. If two arguments of the same type were swapped, views would land in the
     * wrong fields with no error.
     */
    protected FragmentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
          AppCompatButton btnMyPastOrders, ItemStoreListBinding includePickUpStore, AppCompatImageView ivClose,
          AppCompatImageView ivContactMail, AppCompatImageView ivStep1, AppCompatImageView ivStep2,
          AppCompatImageView ivStep3, AppCompatImageView ivTick, AppCompatImageView ivWhatsApp,
          ConstraintLayout layoutCancel, ConstraintLayout layoutCustomer, ConstraintLayout layoutCustomerCart,
          ConstraintLayout layoutMainCheckout, ConstraintLayout layoutOrderConfirmation,
          ConstraintLayout layoutOrderNo, ConstraintLayout layoutPickUp, ConstraintLayout layoutStepper,
          ConstraintLayout layoutStoreData, ConstraintLayout layoutStorePickup, ProgressBar progressBar,
          ProgressBar progressBarLine1, NestedScrollView scrollViewCheckout, Toolbar toolbar,
          AppCompatTextView txtAddressHeader, AppCompatTextView txtCancelOrder, AppCompatTextView txtCancelOrderInfo,
          AppCompatTextView txtCartHeader, AppCompatTextView txtConfirmHeader, AppCompatTextView txtConfirmMessage,
          AppCompatTextView txtContactHeader, AppCompatTextView txtContactMail, AppCompatTextView txtContactPhone,
          AppCompatTextView txtCustomerCartFaq, AppCompatTextView txtCustomerCartTitle,
          AppCompatTextView txtOrderNo, AppCompatTextView txtOrderNoValue, AppCompatTextView txtPickUp,
          AppCompatTextView txtPickUpCodeValue, AppCompatTextView txtPickUpStoreMessage,
          AppCompatTextView txtPickUpStoreMessage2, AppCompatTextView txtStep1, AppCompatTextView txtStep2,
          AppCompatTextView txtStep3, AppCompatTextView txtWhatsApp, View viewCart, View viewStep1,
          View viewStep2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnMyPastOrders = btnMyPastOrders;
        this.includePickUpStore = includePickUpStore;
        this.ivClose = ivClose;
        this.ivContactMail = ivContactMail;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.ivStep3 = ivStep3;
        this.ivTick = ivTick;
        this.ivWhatsApp = ivWhatsApp;
        this.layoutCancel = layoutCancel;
        this.layoutCustomer = layoutCustomer;
        this.layoutCustomerCart = layoutCustomerCart;
        this.layoutMainCheckout = layoutMainCheckout;
        this.layoutOrderConfirmation = layoutOrderConfirmation;
        this.layoutOrderNo = layoutOrderNo;
        this.layoutPickUp = layoutPickUp;
        this.layoutStepper = layoutStepper;
        this.layoutStoreData = layoutStoreData;
        this.layoutStorePickup = layoutStorePickup;
        this.progressBar = progressBar;
        this.progressBarLine1 = progressBarLine1;
        this.scrollViewCheckout = scrollViewCheckout;
        this.toolbar = toolbar;
        this.txtAddressHeader = txtAddressHeader;
        this.txtCancelOrder = txtCancelOrder;
        this.txtCancelOrderInfo = txtCancelOrderInfo;
        this.txtCartHeader = txtCartHeader;
        this.txtConfirmHeader = txtConfirmHeader;
        this.txtConfirmMessage = txtConfirmMessage;
        this.txtContactHeader = txtContactHeader;
        this.txtContactMail = txtContactMail;
        this.txtContactPhone = txtContactPhone;
        this.txtCustomerCartFaq = txtCustomerCartFaq;
        this.txtCustomerCartTitle = txtCustomerCartTitle;
        this.txtOrderNo = txtOrderNo;
        this.txtOrderNoValue = txtOrderNoValue;
        this.txtPickUp = txtPickUp;
        this.txtPickUpCodeValue = txtPickUpCodeValue;
        this.txtPickUpStoreMessage = txtPickUpStoreMessage;
        this.txtPickUpStoreMessage2 = txtPickUpStoreMessage2;
        this.txtStep1 = txtStep1;
        this.txtStep2 = txtStep2;
        this.txtStep3 = txtStep3;
        this.txtWhatsApp = txtWhatsApp;
        this.viewCart = viewCart;
        this.viewStep1 = viewStep1;
        this.viewStep2 = viewStep2;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null unless the app installed one,
     * and attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_confirmation into the optional parent and
        // returns the binding created for that layout. When root is null there is no parent to
        // attach to, whatever attachToRoot says.
        return ViewDataBinding.<FragmentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_confirmation, root,
                attachToRoot, component);
    }

    /**
     * Parentless form: the view is inflated with no parent and never attached, so the caller must
     * add binding.getRoot() to a container itself.
     */
    @NonNull
    public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false here gives the same detached result as the one-argument form, but
        // with the caller's component.
        return ViewDataBinding.<FragmentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_confirmation,
                null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component as inflate does.
     */
    public static FragmentConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the binding for the view and R.layout.fragment_confirmation; the
        // cast assumes the view was inflated from that layout.
        return (FragmentConfirmationBinding)bind(component, view, R.layout.fragment_confirmation);
    }

    /**
     * Returns whatever was last stored in mViewModel, which may be null.
     */
    @Nullable
    public CheckoutViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete binding decides how a new view model is stored and scheduled for rebinding.
     * getViewModel only reflects what that implementation writes to mViewModel.
     */
    public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);
}
