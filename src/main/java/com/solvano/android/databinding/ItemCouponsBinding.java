/*
 * Describes the item_coupons layout for data binding: its two text views and three bindable
 * variables, which are a click listener, a position and the coupon data. The static factories
 * either inflate or bind that layout. Each setter is abstract, so a concrete subclass must store
 * the value and schedule a rebind. The getters only return the stored fields. Every inflate and
 * bind overload ends in ViewDataBinding with R.layout.item_coupons, and the shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.cart.AvailableCoupons;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemCouponsBinding extends ViewDataBinding {

    /**
     * Both view fields are assigned once in the constructor from views the subclass has already
     * resolved, and they never change afterwards.
     */
    @NonNull
    public final AppCompatTextView btnApplyItemCoupon;

    @NonNull
    public final AppCompatTextView tvCouponDesc;

    /**
     * Kept null until a listener is set; while it is null, a tap on the apply button reaches the
     * binding but calls nothing.
     */
    @Bindable
    protected BaseClickListener mApplyCouponClickListener;
    /**
     * A boxed Integer, so it may be null; it is passed to the listener unchanged alongside mData.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected AvailableCoupons mData;

    /**
     * Only stores the views it is given; _localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    protected ItemCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView btnApplyItemCoupon, AppCompatTextView tvCouponDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyItemCoupon = btnApplyItemCoupon;
        this.tvCouponDesc = tvCouponDesc;
    }

    public abstract void setApplyCouponClickListener(
            @Nullable BaseClickListener ApplyCouponClickListener);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public AvailableCoupons getData() {
        return mData;
    }

    public abstract void setData(@Nullable AvailableCoupons Data);

    @Nullable
    public BaseClickListener getApplyCouponClickListener() {
        return mApplyCouponClickListener;
    }

    @NonNull
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ItemCouponsBinding>inflateInternal(inflater, R.layout.item_coupons,
                root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the new root view is detached and has no parent layout parameters.
        return ViewDataBinding.<ItemCouponsBinding>inflateInternal(inflater,
                R.layout.item_coupons, null, false, component);
    }

    public static ItemCouponsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast depends on the view having been inflated from item_coupons.
        return (ItemCouponsBinding) bind(component, view, R.layout.item_coupons);
    }
}
