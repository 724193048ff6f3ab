/*
 * Describes the item_creditnotelist layout for data binding: three text views and one bindable
 * credit-note item. Static factories inflate or bind that layout. The abstract setter leaves
 * storing the value and scheduling a rebind to a concrete subclass, and the getter returns the
 * stored item. Each factory overload ends in ViewDataBinding with R.layout.item_creditnotelist,
 * and the shorter overloads use DataBindingUtil's default component.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.ApiResponseModel;
import com.solvano.android.R;

public abstract class ItemCreditnotelistBinding extends ViewDataBinding {

    /**
     * The amount, number and validity views are set once in the constructor and are filled from
     * mDataCnlist by the subclass.
     */
    @NonNull
    public final TextView txtamount;
    @NonNull
    public final TextView txtcnnumber;
    @NonNull
    public final TextView txtcnvalidity;

    /**
     * May be null; in that case the subclass passes null text to all three views.
     */
    @Bindable
    protected ApiResponseModel.CnlistItem mDataCnlist;

    /**
     * Only stores the views; the subclass decides which inflated view goes into each parameter.
     */
    protected ItemCreditnotelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtamount, TextView txtcnnumber, TextView txtcnvalidity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtamount = txtamount;
        this.txtcnnumber = txtcnnumber;
        this.txtcnvalidity = txtcnvalidity;
    }

    public abstract void setDataCnlist(@Nullable ApiResponseModel.CnlistItem DataCnlist);

    @Nullable
    public ApiResponseModel.CnlistItem getDataCnlist() {
        return mDataCnlist;
    }

    @NonNull
    public static ItemCreditnotelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCreditnotelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters to the inflated view.
        return ViewDataBinding.<ItemCreditnotelistBinding>inflateInternal(inflater,
                R.layout.item_creditnotelist, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCreditnotelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCreditnotelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached.
        return ViewDataBinding.<ItemCreditnotelistBinding>inflateInternal(inflater,
                R.layout.item_creditnotelist, null, false, component);
    }

    public static ItemCreditnotelistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCreditnotelistBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast depends on the view having been inflated from item_creditnotelist.
        return (ItemCreditnotelistBinding) bind(component, view, R.layout.item_creditnotelist);
    }
}
