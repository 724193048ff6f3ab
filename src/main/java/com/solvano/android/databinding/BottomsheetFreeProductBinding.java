/*
 * Exposes the close icon and the select button of bottomsheet_free_product as public final fields,
 * plus the data-binding entry points for that layout. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call ViewDataBinding with
 * R.layout.bottomsheet_free_product. The fields are fixed in the constructor, which the
 * implementing subclass calls with the views it mapped.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

/**
 * Data-binding base for bottomsheet_free_product, the free-product promotion sheet.
 */
public abstract class BottomsheetFreeProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSelectFreeProduct;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The arguments come as button first, then close icon, and the subclass must pass its mapped
   * views in that order.
   */
  protected BottomsheetFreeProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSelectFreeProduct, AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectFreeProduct = btnSelectFreeProduct;
    this.ivClose = ivClose;
  }

  @NonNull
  public static BottomsheetFreeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call and handed to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetFreeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With attachToRoot true, the
    // inflated view is added to root.
    return ViewDataBinding.<BottomsheetFreeProductBinding>inflateInternal(inflater, R.layout.bottomsheet_free_product, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetFreeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetFreeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<BottomsheetFreeProductBinding>inflateInternal(inflater, R.layout.bottomsheet_free_product, null, false, component);
  }

  public static BottomsheetFreeProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetFreeProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view that is the root of this layout, because the lookup and the cast use
    // bottomsheet_free_product.
    return (BottomsheetFreeProductBinding)bind(component, view, R.layout.bottomsheet_free_product);
  }
}
