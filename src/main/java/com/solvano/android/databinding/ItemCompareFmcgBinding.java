/*
 * Base for the comparison row binding: it keeps references to the views of the item_compare_fmcg
 * layout and holds two MPDataItem variables. Two of those references are nested
 * IncludeSaveForLaterBinding objects rather than plain views. The static inflate and bind
 * factories create the binding or attach it to a view. The concrete subclass implements both
 * setters and decides how the items reach the views.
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
import com.solvano.android.model.MPDataItem;

public abstract class ItemCompareFmcgBinding extends ViewDataBinding {

    /**
     * Views come in pairs with the suffixes 1 and 2. Only linearLayout has no pair.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAddToCart1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAddToCart2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnOutOfStock1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnOutOfStock2;
    @NonNull
    public final androidx.cardview.widget.CardView cardImage1;
    @NonNull
    public final androidx.cardview.widget.CardView cardImage2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivProduct1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivProduct2;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    /**
     * These are bindings of an included layout, not plain views. Their own views and variables are
     * reached through them.
     */
    @NonNull
    public final com.solvano.android.databinding.IncludeSaveForLaterBinding save1;
    @NonNull
    public final com.solvano.android.databinding.IncludeSaveForLaterBinding save2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtBrandName1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtBrandName2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPromoOffer1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPromoOffer2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtSalesPrice1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtSalesPrice2;
    /**
     * Either item may be null. The getters return exactly what was last set.
     */
    @Bindable
    protected MPDataItem mCompare1;
    @Bindable
    protected MPDataItem mCompare2;

    protected ItemCompareFmcgBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnAddToCart1, androidx.appcompat.widget.AppCompatButton btnAddToCart2, androidx.appcompat.widget.AppCompatButton btnOutOfStock1, androidx.appcompat.widget.AppCompatButton btnOutOfStock2, androidx.cardview.widget.CardView cardImage1, androidx.cardview.widget.CardView cardImage2, androidx.appcompat.widget.AppCompatImageView ivProduct1, androidx.appcompat.widget.AppCompatImageView ivProduct2, android.widget.LinearLayout linearLayout, com.solvano.android.databinding.IncludeSaveForLaterBinding save1, com.solvano.android.databinding.IncludeSaveForLaterBinding save2, androidx.appcompat.widget.AppCompatTextView txtBrandName1, androidx.appcompat.widget.AppCompatTextView txtBrandName2, androidx.appcompat.widget.AppCompatTextView txtPromoOffer1, androidx.appcompat.widget.AppCompatTextView txtPromoOffer2, androidx.appcompat.widget.AppCompatTextView txtSalesPrice1, androidx.appcompat.widget.AppCompatTextView txtSalesPrice2) {
        // Each argument goes into the field with the same name. The subclass must pass them in
        // this alphabetical parameter order, because swapping two views of the same type would
        // still compile and bind the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddToCart1 = btnAddToCart1;
        this.btnAddToCart2 = btnAddToCart2;
        this.btnOutOfStock1 = btnOutOfStock1;
        this.btnOutOfStock2 = btnOutOfStock2;
        this.cardImage1 = cardImage1;
        this.cardImage2 = cardImage2;
        this.ivProduct1 = ivProduct1;
        this.ivProduct2 = ivProduct2;
        this.linearLayout = linearLayout;
        this.save1 = save1;
        this.save2 = save2;
        this.txtBrandName1 = txtBrandName1;
        this.txtBrandName2 = txtBrandName2;
        this.txtPromoOffer1 = txtPromoOffer1;
        this.txtPromoOffer2 = txtPromoOffer2;
        this.txtSalesPrice1 = txtSalesPrice1;
        this.txtSalesPrice2 = txtSalesPrice2;
    }
    /**
     * Abstract: the concrete binding decides whether setting an item marks it dirty and redraws.
     */
    public abstract void setCompare1(@Nullable MPDataItem Compare1);
    @Nullable
    public MPDataItem getCompare1() {
        return mCompare1;
    }

    public abstract void setCompare2(@Nullable MPDataItem Compare2);
    @Nullable
    public MPDataItem getCompare2() {
        return mCompare2;
    }

    @NonNull
    public static ItemCompareFmcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so any DataBindingComponent installed as the
        // default is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCompareFmcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses item_compare_fmcg. root supplies layout parameters, and receives the view only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemCompareFmcgBinding>inflateInternal(inflater, R.layout.item_compare_fmcg, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCompareFmcgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCompareFmcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the view.
        return ViewDataBinding.<ItemCompareFmcgBinding>inflateInternal(inflater, R.layout.item_compare_fmcg, null, false, component);
    }
    @NonNull
    public static ItemCompareFmcgBinding bind(@NonNull View view) {
        // Uses the default binding component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCompareFmcgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_compare_fmcg.
        return (ItemCompareFmcgBinding)bind(component, view, R.layout.item_compare_fmcg);
    }
}
