/*
 * Declares the typed view references and the view-model slot for the category layout, plus static
 * methods that inflate or bind that layout through the data binding library. Each inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_category, so
 * callers get this abstract type, not a concrete class. A subclass supplies setViewModel and fills
 * the view fields through the protected constructor.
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
import com.solvano.android.viewmodel.CategoryViewModel;

/**
 * Each view field is final and assigned once in the constructor, so it points at the same view for
 * the life of the binding.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText extSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLocationHomepage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSearch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHomepageCategory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDelivery;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDeliveryLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFavorite;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtCartCount;
    /**
     * Written only by the subclass setter and read back by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected CategoryViewModel mViewModel;

    /**
     * The view parameters are positional, so a subclass must pass them in exactly this order.
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected FragmentCategoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatEditText extSearch,
        androidx.appcompat.widget.AppCompatImageView ivLocationHomepage,
        androidx.constraintlayout.widget.ConstraintLayout layoutSearch,
        androidx.constraintlayout.widget.ConstraintLayout layoutTop,
        androidx.core.widget.ContentLoadingProgressBar progressBar,
        androidx.recyclerview.widget.RecyclerView rvHomepageCategory,
        androidx.appcompat.widget.AppCompatTextView tvCart,
        androidx.appcompat.widget.AppCompatTextView tvDelivery,
        androidx.appcompat.widget.AppCompatTextView tvDeliveryLocation,
        androidx.appcompat.widget.AppCompatTextView tvFavorite,
        androidx.appcompat.widget.AppCompatTextView txtCartCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extSearch = extSearch;
        this.ivLocationHomepage = ivLocationHomepage;
        this.layoutSearch = layoutSearch;
        this.layoutTop = layoutTop;
        this.progressBar = progressBar;
        this.rvHomepageCategory = rvHomepageCategory;
        this.tvCart = tvCart;
        this.tvDelivery = tvDelivery;
        this.tvDeliveryLocation = tvDeliveryLocation;
        this.tvFavorite = tvFavorite;
        this.txtCartCount = txtCartCount;
    }

    public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

    @Nullable
    public CategoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fall back to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view somewhere.
        return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
    }
    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from R.layout.fragment_category.
        return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
    }
}
