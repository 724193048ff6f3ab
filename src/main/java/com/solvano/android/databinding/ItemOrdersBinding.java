/*
 * Declares the typed view fields and bindable variables for the item_orders layout, plus the
 * static ways to create a binding or attach one to it. The constructor receives each view already
 * resolved by a subclass and stores it in a final field. The five variable setters are abstract so
 * a subclass can mark its own dirty state, while the getters read the protected fields directly.
 * inflate builds a new view hierarchy from R.layout.item_orders and bind wraps an existing one,
 * each falling back to the default component when none is given.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public abstract class ItemOrdersBinding extends ViewDataBinding {

    /**
     * View references are fixed for the binding's lifetime, so replacing a view requires a new
     * binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnBuyAgain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consLayoutOffer;
    @NonNull
    public final androidx.cardview.widget.CardView cvImageProduct;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtBrandName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDiscountSalesPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtListPriceStrike;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtProductName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtRateProduct;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtSalesPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtVariant;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtVariantValue;
    /**
     * Bindable variables are written by the subclass setters. Each getter returns the last stored
     * value, which is null until set.
     */
    @Bindable
    protected com.solvano.android.model.orders.ProductItems mData;
    @Bindable
    protected com.solvano.android.util.BaseClickListener mProductTileListener;
    @Bindable
    protected com.solvano.android.util.BaseClickListener mRatingListener;
    @Bindable
    protected com.solvano.android.util.BaseClickListener mAddCartListener;
    @Bindable
    protected java.lang.Integer mPosition;

    /**
     * The view arguments must arrive in this order, because each is assigned to the field of the
     * same position. _localFieldCount tells the base class how many observable fields to track.
     */
    protected ItemOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView2
        , androidx.appcompat.widget.AppCompatButton btnBuyAgain
        , androidx.constraintlayout.widget.ConstraintLayout consLayoutOffer
        , androidx.cardview.widget.CardView cvImageProduct
        , androidx.appcompat.widget.AppCompatTextView txtBrandName
        , androidx.appcompat.widget.AppCompatTextView txtDiscountSalesPrice
        , androidx.appcompat.widget.AppCompatTextView txtListPriceStrike
        , androidx.appcompat.widget.AppCompatTextView txtProductName
        , androidx.appcompat.widget.AppCompatTextView txtRateProduct
        , androidx.appcompat.widget.AppCompatTextView txtSalesPrice
        , androidx.appcompat.widget.AppCompatTextView txtVariant
        , androidx.appcompat.widget.AppCompatTextView txtVariantValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView2 = appCompatImageView2;
        this.btnBuyAgain = btnBuyAgain;
        this.consLayoutOffer = consLayoutOffer;
        this.cvImageProduct = cvImageProduct;
        this.txtBrandName = txtBrandName;
        this.txtDiscountSalesPrice = txtDiscountSalesPrice;
        this.txtListPriceStrike = txtListPriceStrike;
        this.txtProductName = txtProductName;
        this.txtRateProduct = txtRateProduct;
        this.txtSalesPrice = txtSalesPrice;
        this.txtVariant = txtVariant;
        this.txtVariantValue = txtVariantValue;
    }
    public abstract void setData(@Nullable com.solvano.android.model.orders.ProductItems Data);
    /**
     * Returns the value as last stored, which can differ from what the views show until the
     * pending rebind runs.
     */
    @Nullable
    public com.solvano.android.model.orders.ProductItems getData() {
        return mData;
    }
    public abstract void setProductTileListener(@Nullable com.solvano.android.util.BaseClickListener ProductTileListener);
    @Nullable
    public com.solvano.android.util.BaseClickListener getProductTileListener() {
        return mProductTileListener;
    }
    public abstract void setRatingListener(@Nullable com.solvano.android.util.BaseClickListener RatingListener);
    @Nullable
    public com.solvano.android.util.BaseClickListener getRatingListener() {
        return mRatingListener;
    }
    public abstract void setAddCartListener(@Nullable com.solvano.android.util.BaseClickListener AddCartListener);
    @Nullable
    public com.solvano.android.util.BaseClickListener getAddCartListener() {
        return mAddCartListener;
    }
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    /**
     * Uses the default component. attachToRoot decides whether the inflated row is added to root
     * or only takes its layout parameters from it.
     */
    @NonNull
    public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here with the fixed item_orders layout id, and the base class
        // builds the binding for the inflated root.
        return ViewDataBinding.<ItemOrdersBinding>inflateInternal(inflater, R.layout.item_orders, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root's XML layout parameters are not applied until the view
     * is added to a container.
     */
    @NonNull
    public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOrdersBinding>inflateInternal(inflater, R.layout.item_orders, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_orders instead of inflating a new one, using the
     * default component.
     */
    public static ItemOrdersBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-class result to this type. The layout id tells the base class which
        // binding to create for the view.
        return (ItemOrdersBinding)bind(component, view, R.layout.item_orders);
    }
}
