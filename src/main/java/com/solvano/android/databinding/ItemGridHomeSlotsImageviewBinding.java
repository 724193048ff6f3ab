/*
 * Describes the item_grid_home_slots_imageview layout for data binding: a card, five image views
 * and three bindable variables (position, click listener and asset data). Static factories inflate
 * or bind that layout. The setters are abstract, so a subclass must store each value and schedule
 * a rebind; the getters return the stored fields. Each factory overload ends in ViewDataBinding
 * with R.layout.item_grid_home_slots_imageview, and the shorter overloads pass DataBindingUtil's
 * default component.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.home.Assets;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemGridHomeSlotsImageviewBinding extends ViewDataBinding {

    /**
     * The card is resolved by its id, not by a binding expression, and the subclass never changes
     * its tag.
     */
    @NonNull
    public final CardView cardItemSlots;

    /**
     * This view and the four below it all get the same image URL from mData in the subclass.
     */
    @NonNull
    public final AppCompatImageView iv108115;

    @NonNull
    public final AppCompatImageView iv108160;

    @NonNull
    public final AppCompatImageView iv165180;

    @NonNull
    public final AppCompatImageView iv345180;

    @NonNull
    public final AppCompatImageView iv80105;

    /**
     * A boxed Integer that may be null; it is passed to the listener together with mData.
     */
    @Bindable
    protected Integer mPosition;
    /**
     * While this is null, a tap on the root reaches the binding but calls nothing.
     */
    @Bindable
    protected BaseClickListener mListener;
    /**
     * Supplies the image URL; a null value gives every image view a null URL.
     */
    @Bindable
    protected Assets mData;

    /**
     * Only stores the six views; the subclass chooses which inflated view fills each parameter.
     */
    protected ItemGridHomeSlotsImageviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardItemSlots, AppCompatImageView iv108115,
            AppCompatImageView iv108160, AppCompatImageView iv165180,
            AppCompatImageView iv345180, AppCompatImageView iv80105) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardItemSlots = cardItemSlots;
        this.iv108115 = iv108115;
        this.iv108160 = iv108160;
        this.iv165180 = iv165180;
        this.iv345180 = iv345180;
        this.iv80105 = iv80105;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public BaseClickListener getListener() {
        return mListener;
    }

    public abstract void setListener(@Nullable BaseClickListener Listener);

    @Nullable
    public Assets getData() {
        return mData;
    }

    public abstract void setData(@Nullable Assets Data);

    @NonNull
    public static ItemGridHomeSlotsImageviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGridHomeSlotsImageviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters to the inflated view.
        return ViewDataBinding
                .<ItemGridHomeSlotsImageviewBinding>inflateInternal(inflater,
                        R.layout.item_grid_home_slots_imageview,
                        root, attachToRoot, component);
    }

    @NonNull
    public static ItemGridHomeSlotsImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGridHomeSlotsImageviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view comes back detached.
        return ViewDataBinding.<ItemGridHomeSlotsImageviewBinding>inflateInternal(inflater,
                R.layout.item_grid_home_slots_imageview, null, false, component);
    }

    public static ItemGridHomeSlotsImageviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGridHomeSlotsImageviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast depends on the view having been inflated from this layout.
        return (ItemGridHomeSlotsImageviewBinding) bind(component, view,
                R.layout.item_grid_home_slots_imageview);
    }
}
