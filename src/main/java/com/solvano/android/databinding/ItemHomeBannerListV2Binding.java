/*
 * Describes the item_home_banner_list_v2 layout for data binding, with one image view and one
 * bindable banner item. Static factories inflate or bind that layout. The abstract setter leaves
 * storing the item and scheduling a rebind to a subclass, and the getter returns the stored value.
 * Each factory overload ends in ViewDataBinding with R.layout.item_home_banner_list_v2, and the
 * shorter overloads use DataBindingUtil's default component.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.home.BannerItem;

public abstract class ItemHomeBannerListV2Binding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass resolves.
     */
    @NonNull
    public final AppCompatImageView ivBanner1;

    /**
     * May be null until setData is called.
     */
    @Bindable
    protected BannerItem mData;

    /**
     * Only stores the image view; _localFieldCount is forwarded to ViewDataBinding.
     */
    protected ItemHomeBannerListV2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView ivBanner1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner1 = ivBanner1;
    }

    @Nullable
    public BannerItem getData() {
        return mData;
    }

    public abstract void setData(@Nullable BannerItem Data);

    @NonNull
    public static ItemHomeBannerListV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeBannerListV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters to the inflated view.
        return ViewDataBinding.<ItemHomeBannerListV2Binding>inflateInternal(inflater,
                R.layout.item_home_banner_list_v2,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeBannerListV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeBannerListV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view comes back detached.
        return ViewDataBinding.<ItemHomeBannerListV2Binding>inflateInternal(inflater,
                R.layout.item_home_banner_list_v2, null, false, component);
    }

    public static ItemHomeBannerListV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeBannerListV2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast depends on the view having been inflated from item_home_banner_list_v2.
        return (ItemHomeBannerListV2Binding) bind(component, view,
                R.layout.item_home_banner_list_v2);
    }
}
