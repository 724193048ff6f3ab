/*
 * Base for the color selector row binding: it holds the three views from the layout and the
 * position, listener and data variables. Its static inflate and bind factories all resolve to the
 * item_color_selector layout. The setters are abstract, so the concrete binding decides how a
 * change reaches the views.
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
import com.solvano.android.model.pdp.ValuesItem;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemColorSelectorBinding extends ViewDataBinding {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivColor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSelector;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtColorName;
    /**
     * These are protected so the concrete binding can write them directly. The getters return
     * whatever was last set, including null.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected BaseClickListener mListener;
    @Bindable
    protected ValuesItem mData;

    /**
     * Stores the view references handed in by the subclass, which must pass them in this order:
     * color image, selector image, name text.
     */
    protected ItemColorSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, de.hdodenhof.circleimageview.CircleImageView ivColor, androidx.appcompat.widget.AppCompatImageView ivSelector, androidx.appcompat.widget.AppCompatTextView txtColorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivColor = ivColor;
        this.ivSelector = ivSelector;
        this.txtColorName = txtColorName;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setListener(@Nullable BaseClickListener Listener);
    @Nullable
    public BaseClickListener getListener() {
        return mListener;
    }

    public abstract void setData(@Nullable ValuesItem Data);
    @Nullable
    public ValuesItem getData() {
        return mData;
    }

    @NonNull
    public static ItemColorSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemColorSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each factory ends here or in bind with the same layout id, so every path gives a binding
        // for item_color_selector.
        return ViewDataBinding.<ItemColorSelectorBinding>inflateInternal(inflater, R.layout.item_color_selector, root, attachToRoot, component);
    }
    @NonNull
    public static ItemColorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemColorSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is not attached and gets no parent layout parameters.
        return ViewDataBinding.<ItemColorSelectorBinding>inflateInternal(inflater, R.layout.item_color_selector, null, false, component);
    }
    @NonNull
    public static ItemColorSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemColorSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // item_color_selector.
        return (ItemColorSelectorBinding)bind(component, view, R.layout.item_color_selector);
    }
}
