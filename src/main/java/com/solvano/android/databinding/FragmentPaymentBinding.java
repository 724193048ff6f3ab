/*
 * Declares the binding for the payment layout: public final references to each view of
 * R.layout.fragment_payment, a bindable CheckoutViewModel slot, and static factories. The
 * factories either inflate that layout or attach to a view already inflated from it. Every factory
 * ends in ViewDataBinding's inflateInternal or bind, which build the concrete subclass; that
 * subclass passes the views into the protected constructor and implements setViewModel. Callers
 * obtain an instance through inflate or bind, then call setViewModel, and getViewModel reads the
 * field the subclass fills.
 */
package com.solvano.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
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
 * Abstract because setViewModel and the rebinding logic live in a subclass; this class holds the
 * view references and factories.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {

    @Bindable
    protected CheckoutViewModel mViewModel;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatButton btnCod;
    @NonNull
    public final AppCompatButton btnContinue;
    /**
     * Declared as a text view despite its prefix, so checkbox state methods such as isChecked are
     * not available on it; cbLoyalty below is the actual checkbox.
     */
    @NonNull
    public final AppCompatTextView cbCreditMemo;
    @NonNull
    public final AppCompatCheckBox cbLoyalty;
    @NonNull
    public final ConstraintLayout clProgressBar;
    @NonNull
    public final AppCompatEditText etCouponCode;
    @NonNull
    public final AppCompatImageView imgTotalSavingChevron;
    @NonNull
    public final AppCompatImageView ivStep1;
    @NonNull
    public final AppCompatImageView ivStep2;
    @NonNull
    public final AppCompatImageView ivStep3;
    @NonNull
    public final ConstraintLayout layoutBottomPayment;
    @NonNull
    public final ConstraintLayout layoutCheckout;
    @NonNull
    public final ConstraintLayout layoutFare;
    @NonNull
    public final ConstraintLayout layoutMainCheckout;
    @NonNull
    public final ConstraintLayout layoutPayment;
    @NonNull
    public final ConstraintLayout layoutStepper;
    @NonNull
    public final ConstraintLayout layoutTotalSaving;
    @NonNull
    public final ConstraintLayout layoutTotalSavingTile;
    @NonNull
    public final ProgressBar progressBarLine1;
    @NonNull
    public final NestedScrollView scrollViewCheckout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView txtCart;
    @NonNull
    public final AppCompatTextView txtCartAmount;
    @NonNull
    public final AppCompatTextView txtCartDiscount;
    @NonNull
    public final AppCompatTextView txtCartDiscountAmt;
    @NonNull
    public final AppCompatTextView txtCartHeader;
    @NonNull
    public final AppCompatTextView txtClickHere;
    @NonNull
    public final AppCompatTextView txtCoupon;
    @NonNull
    public final AppCompatTextView txtCouponApply;
    @NonNull
    public final AppCompatTextView txtCouponDiscount;
    @NonNull
    public final AppCompatTextView txtCouponDiscountAmt;
    @NonNull
    public final AppCompatTextView txtCreditAmt;
    @NonNull
    public final AppCompatTextView txtDelivery;
    @NonNull
    public final AppCompatTextView txtDeliveryAmt;
    @NonNull
    public final AppCompatTextView txtLoyaltyAmt;
    @NonNull
    public final AppCompatTextView txtProductDiscount;
    @NonNull
    public final AppCompatTextView txtProductDiscountAmount;
    @NonNull
    public final AppCompatTextView txtRemoveHere;
    @NonNull
    public final AppCompatTextView txtSavedFare;
    @NonNull
    public final AppCompatTextView txtStep1;
    @NonNull
    public final AppCompatTextView txtStep2;
    @NonNull
    public final AppCompatTextView txtStep3;
    @NonNull
    public final AppCompatTextView txtSubTotal;
    @NonNull
    public final AppCompatTextView txtSubTotalAmt;
    @NonNull
    public final AppCompatTextView txtTotal;
    @NonNull
    public final AppCompatTextView txtTotalAmount;
    @NonNull
    public final AppCompatTextView txtTotalAmt;
    @NonNull
    public final AppCompatTextView txtTotalFare;
    @NonNull
    public final AppCompatTextView txtTotalSaving;
    @NonNull
    public final AppCompatTextView txtTotalSavingAmt;
    @NonNull
    public final AppCompatTextView txtTotalSavings;
    @NonNull
    public final AppCompatTextView txtTotalSavingsAmt;
    @NonNull
    public final AppCompatTextView txtTotalTax;
    @NonNull
    public final AppCompatTextView txtTotalTaxAmt;
    /**
     * These four are typed only as View, so any widget-specific call needs a cast that depends on
     * the element types in the layout.
     */
    @NonNull
    public final View viewPayment;
    @NonNull
    public final View viewPayment2;
    @NonNull
    public final View viewStep1;
    @NonNull
    public final View viewStep2;

    /**
     * Arguments are positional and many share a type. A subclass passing two text views in swapped
     * order still compiles but wires the wrong views, so the order here must match the subclass's
     * super call exactly.
     */
    protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , AppCompatButton btnCod
        , AppCompatButton btnContinue
        , AppCompatTextView cbCreditMemo
        , AppCompatCheckBox cbLoyalty
        , ConstraintLayout clProgressBar
        , AppCompatEditText etCouponCode
        , AppCompatImageView imgTotalSavingChevron
        , AppCompatImageView ivStep1
        , AppCompatImageView ivStep2
        , AppCompatImageView ivStep3
        , ConstraintLayout layoutBottomPayment
        , ConstraintLayout layoutCheckout
        , ConstraintLayout layoutFare
        , ConstraintLayout layoutMainCheckout
        , ConstraintLayout layoutPayment
        , ConstraintLayout layoutStepper
        , ConstraintLayout layoutTotalSaving
        , ConstraintLayout layoutTotalSavingTile
        , ProgressBar progressBarLine1
        , NestedScrollView scrollViewCheckout
        , Toolbar toolbar
        , AppCompatTextView txtCart
        , AppCompatTextView txtCartAmount
        , AppCompatTextView txtCartDiscount
        , AppCompatTextView txtCartDiscountAmt
        , AppCompatTextView txtCartHeader
        , AppCompatTextView txtClickHere
        , AppCompatTextView txtCoupon
        , AppCompatTextView txtCouponApply
        , AppCompatTextView txtCouponDiscount
        , AppCompatTextView txtCouponDiscountAmt
        , AppCompatTextView txtCreditAmt
        , AppCompatTextView txtDelivery
        , AppCompatTextView txtDeliveryAmt
        , AppCompatTextView txtLoyaltyAmt
        , AppCompatTextView txtProductDiscount
        , AppCompatTextView txtProductDiscountAmount
        , AppCompatTextView txtRemoveHere
        , AppCompatTextView txtSavedFare
        , AppCompatTextView txtStep1
        , AppCompatTextView txtStep2
        , AppCompatTextView txtStep3
        , AppCompatTextView txtSubTotal
        , AppCompatTextView txtSubTotalAmt
        , AppCompatTextView txtTotal
        , AppCompatTextView txtTotalAmount
        , AppCompatTextView txtTotalAmt
        , AppCompatTextView txtTotalFare
        , AppCompatTextView txtTotalSaving
        , AppCompatTextView txtTotalSavingAmt
        , AppCompatTextView txtTotalSavings
        , AppCompatTextView txtTotalSavingsAmt
        , AppCompatTextView txtTotalTax
        , AppCompatTextView txtTotalTaxAmt
        , View viewPayment
        , View viewPayment2
        , View viewStep1
        , View viewStep2
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks;
        // Java runs this call before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnCod = btnCod;
        this.btnContinue = btnContinue;
        this.cbCreditMemo = cbCreditMemo;
        this.cbLoyalty = cbLoyalty;
        this.clProgressBar = clProgressBar;
        this.etCouponCode = etCouponCode;
        this.imgTotalSavingChevron = imgTotalSavingChevron;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.ivStep3 = ivStep3;
        this.layoutBottomPayment = layoutBottomPayment;
        this.layoutCheckout = layoutCheckout;
        this.layoutFare = layoutFare;
        this.layoutMainCheckout = layoutMainCheckout;
        this.layoutPayment = layoutPayment;
        this.layoutStepper = layoutStepper;
        this.layoutTotalSaving = layoutTotalSaving;
        this.layoutTotalSavingTile = layoutTotalSavingTile;
        this.progressBarLine1 = progressBarLine1;
        this.scrollViewCheckout = scrollViewCheckout;
        this.toolbar = toolbar;
        this.txtCart = txtCart;
        this.txtCartAmount = txtCartAmount;
        this.txtCartDiscount = txtCartDiscount;
        this.txtCartDiscountAmt = txtCartDiscountAmt;
        this.txtCartHeader = txtCartHeader;
        this.txtClickHere = txtClickHere;
        this.txtCoupon = txtCoupon;
        this.txtCouponApply = txtCouponApply;
        this.txtCouponDiscount = txtCouponDiscount;
        this.txtCouponDiscountAmt = txtCouponDiscountAmt;
        this.txtCreditAmt = txtCreditAmt;
        this.txtDelivery = txtDelivery;
        this.txtDeliveryAmt = txtDeliveryAmt;
        this.txtLoyaltyAmt = txtLoyaltyAmt;
        this.txtProductDiscount = txtProductDiscount;
        this.txtProductDiscountAmount = txtProductDiscountAmount;
        this.txtRemoveHere = txtRemoveHere;
        this.txtSavedFare = txtSavedFare;
        this.txtStep1 = txtStep1;
        this.txtStep2 = txtStep2;
        this.txtStep3 = txtStep3;
        this.txtSubTotal = txtSubTotal;
        this.txtSubTotalAmt = txtSubTotalAmt;
        this.txtTotal = txtTotal;
        this.txtTotalAmount = txtTotalAmount;
        this.txtTotalAmt = txtTotalAmt;
        this.txtTotalFare = txtTotalFare;
        this.txtTotalSaving = txtTotalSaving;
        this.txtTotalSavingAmt = txtTotalSavingAmt;
        this.txtTotalSavings = txtTotalSavings;
        this.txtTotalSavingsAmt = txtTotalSavingsAmt;
        this.txtTotalTax = txtTotalTax;
        this.txtTotalTaxAmt = txtTotalTaxAmt;
        this.viewPayment = viewPayment;
        this.viewPayment2 = viewPayment2;
        this.viewStep1 = viewStep1;
        this.viewStep2 = viewStep2;
    }


    /**
     * Inflates the payment layout with the default binding component. As with LayoutInflater, root
     * supplies layout parameters and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload taking an explicit component. Every inflate path ends here or in the two-argument
     * form below, and both call inflateInternal with the payment layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic result type is inferred from this method's declared return type, so no
        // explicit type argument is needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, leaving the caller to add the returned root
     * view to a hierarchy.
     */
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the inflated root gets no layout parameters from a parent
        // until it is added to one.
        return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
    }

    /**
     * Binds to a view already inflated from the payment layout, using the default component.
     */
    public static FragmentPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding that bind creates for this layout id is a
        // FragmentPaymentBinding subclass. The view passed in must therefore come from
        // fragment_payment.
        return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
    }

    /**
     * Returns whatever the subclass last stored in mViewModel, or null before any view model is
     * set.
     */
    @Nullable
    public CheckoutViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * getViewModel reads mViewModel, so it reflects a new view model only if the subclass's
     * implementation of this method assigns that field.
     */
    public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

}
