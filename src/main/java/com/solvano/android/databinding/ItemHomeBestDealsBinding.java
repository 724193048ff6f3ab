/*
 * Abstract binding for the best-deals item layout. It exposes the card, image, header and body
 * views, three bindable values (an AssetsItem, a click listener and a position), and static
 * methods that inflate or bind R.layout.item_home_best_deals. The no-component overloads forward
 * DataBindingUtil's default component to the deprecated overloads. The concrete subclass
 * implements the three setters, and the getters return the protected fields.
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

public abstract class ItemHomeBestDealsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvBestDeals;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBestDeal;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBodyText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHeaderText;
    /**
     * The three bindable fields are set only through the subclass setters and are null until those
     * run.
     */
    @Bindable
    protected com.solvano.android.model.home.AssetsItem mData;
    @Bindable
    protected com.solvano.android.util.BaseClickListener mListener;
    @Bindable
    protected java.lang.Integer mPosition;

    protected ItemHomeBestDealsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvBestDeals
        , androidx.appcompat.widget.AppCompatImageView ivBestDeal
        , androidx.appcompat.widget.AppCompatTextView tvBodyText
        , androidx.appcompat.widget.AppCompatTextView tvHeaderText
    ) {
        // The views are assigned once from the subclass's bindings array and never reassigned, as
        // the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBestDeals = cvBestDeals;
        this.ivBestDeal = ivBestDeal;
        this.tvBodyText = tvBodyText;
        this.tvHeaderText = tvHeaderText;
    }
    /**
     * Implementations decide which changes trigger a rebind; the matching getters just read the
     * fields back.
     */
    public abstract void setData(@Nullable com.solvano.android.model.home.AssetsItem Data);
    @Nullable
    public com.solvano.android.model.home.AssetsItem getData() {
        return mData;
    }
    public abstract void setListener(@Nullable com.solvano.android.util.BaseClickListener Listener);
    @Nullable
    public com.solvano.android.util.BaseClickListener getListener() {
        return mListener;
    }
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static ItemHomeBestDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the row stays detached, and root only supplies layout
        // parameters, as list adapters typically need.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeBestDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeBestDealsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_best_deals, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeBestDealsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeBestDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so layout parameters from the parent are not applied.
        return (ItemHomeBestDealsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_best_deals, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeBestDealsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeBestDealsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_home_best_deals.
        return (ItemHomeBestDealsBinding)bind(bindingComponent, view, R.layout.item_home_best_deals);
    }
}
