/*
 * Abstract binding for the community item layout. It exposes a card, an image and a title view,
 * three bindable values (a CJsonBodyItem, a click listener and a position), and static methods
 * that inflate or bind R.layout.item_home_community. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind. A concrete subclass must implement the three setters; the getters
 * return whatever was last stored.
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

public abstract class ItemHomeCommunityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvHomepage6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHomepage6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtCommunityTitle;
    /**
     * Bindable state is null until the subclass setters store values; the getters below only read
     * these fields.
     */
    @Bindable
    protected com.solvano.android.model.home.CJsonBodyItem mData;
    @Bindable
    protected com.solvano.android.util.BaseClickListener mListener;
    @Bindable
    protected java.lang.Integer mPosition;

    protected ItemHomeCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvHomepage6
        , androidx.appcompat.widget.AppCompatImageView ivHomepage6
        , androidx.appcompat.widget.AppCompatTextView txtCommunityTitle
    ) {
        // Each view is stored once from the subclass's bindings array; the fields are final, so
        // they cannot change later.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvHomepage6 = cvHomepage6;
        this.ivHomepage6 = ivHomepage6;
        this.txtCommunityTitle = txtCommunityTitle;
    }
    /**
     * Implementations store the item and decide which views to refresh from it.
     */
    public abstract void setData(@Nullable com.solvano.android.model.home.CJsonBodyItem Data);
    @Nullable
    public com.solvano.android.model.home.CJsonBodyItem getData() {
        return mData;
    }
    /**
     * The listener and position are the pair that the other item bindings pass to onClickItem when
     * their row is clicked.
     */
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
    public static ItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root and attachToRoot arguments are passed through unchanged; with false the row is
        // left for a list container to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_community, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so parent layout parameters are not applied.
        return (ItemHomeCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_community, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeCommunityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Valid only for a view inflated from item_home_community, otherwise the cast fails.
        return (ItemHomeCommunityBinding)bind(bindingComponent, view, R.layout.item_home_community);
    }
}
