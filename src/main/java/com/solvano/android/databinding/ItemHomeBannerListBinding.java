/*
 * Abstract binding for the banner list item layout. It holds the header, body, call-to-action and
 * image views, the bindable BannerItem, and static methods that inflate or bind
 * R.layout.item_home_banner_list. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which call ViewDataBinding's inflateInternal or bind.
 * The concrete subclass implements setData.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.home.BannerItem;

public abstract class ItemHomeBannerListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnCtaText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBanner1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBodyText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHeaderText;
    /**
     * Written only by the subclass's setData; getData returns whatever was last set, null before
     * any call.
     */
    @Bindable
    protected BannerItem mData;

    protected ItemHomeBannerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnCtaText
        , androidx.appcompat.widget.AppCompatImageView ivBanner1
        , androidx.appcompat.widget.AppCompatTextView tvBodyText
        , androidx.appcompat.widget.AppCompatTextView tvHeaderText
    ) {
        // The view fields are final and assigned once here from the subclass's bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCtaText = btnCtaText;
        this.ivBanner1 = ivBanner1;
        this.tvBodyText = tvBodyText;
        this.tvHeaderText = tvHeaderText;
    }
    /**
     * Implementations must store the item and schedule a rebind so the texts follow it.
     */
    public abstract void setData(@Nullable BannerItem Data);
    @Nullable
    public BannerItem getData() {
        return mData;
    }
    @NonNull
    public static ItemHomeBannerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeBannerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeBannerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_banner_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeBannerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeBannerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the row is inflated unattached and without parent
        // layout parameters.
        return (ItemHomeBannerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_banner_list, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeBannerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeBannerListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view; the view must come from item_home_banner_list for the
        // cast to hold.
        return (ItemHomeBannerListBinding)bind(bindingComponent, view, R.layout.item_home_banner_list);
    }
}
