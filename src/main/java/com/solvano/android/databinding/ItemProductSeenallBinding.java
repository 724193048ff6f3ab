/*
 * Declares the two views of the item_product_seenall layout, a container and a text, and static
 * factories that inflate that layout or bind an existing view to it. The factories without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads ask ViewDataBinding to create the binding for the layout id.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public abstract class ItemProductSeenallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consLayoutSeenAll;

  @NonNull
  public final AppCompatTextView txtSeenAll;

  protected ItemProductSeenallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consLayoutSeenAll, AppCompatTextView txtSeenAll) {
    // The views arrive already located by the implementing class and are stored in final fields,
    // so they never change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.consLayoutSeenAll = consLayoutSeenAll;
    this.txtSeenAll = txtSeenAll;
  }

  @NonNull
  public static ItemProductSeenallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSeenallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemProductSeenallBinding>inflateInternal(inflater, R.layout.item_product_seenall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductSeenallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSeenallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemProductSeenallBinding>inflateInternal(inflater, R.layout.item_product_seenall, null, false, component);
  }

  public static ItemProductSeenallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSeenallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_product_seenall layout for the cast to this type to
    // hold.
    return (ItemProductSeenallBinding)bind(component, view, R.layout.item_product_seenall);
  }
}
