/*
 * Declares the typed view handle for the item_homepage_category layout, exposing an image and a
 * name text view plus bindable position, listener and CategoriesItem data. Subclasses implement
 * the abstract setters; the getters return the stored fields directly. The static inflate and bind
 * overloads resolve the layout through R.layout.item_homepage_category, and those without a
 * component argument supply DataBindingUtil's default.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.home.CategoriesItem;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemHomepageCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHomepageCategory;

  @NonNull
  public final AppCompatTextView tvHomepageCategoryName;

  /**
   * Null until setPosition is called; getPosition returns it as stored.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseClickListener mListener;

  @Bindable
  protected CategoriesItem mData;

  /**
   * The two view arguments are the mapped views from slots 1 and 2 of the subclass's bindings
   * array.
   */
  protected ItemHomepageCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHomepageCategory, AppCompatTextView tvHomepageCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomepageCategory = ivHomepageCategory;
    this.tvHomepageCategoryName = tvHomepageCategoryName;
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

  public abstract void setData(@Nullable CategoriesItem Data);

  @Nullable
  public CategoriesItem getData() {
    return mData;
  }

  @NonNull
  public static ItemHomepageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_homepage_category and returns it typed as this binding class.
    return ViewDataBinding.<ItemHomepageCategoryBinding>inflateInternal(inflater, R.layout.item_homepage_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomepageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemHomepageCategoryBinding>inflateInternal(inflater, R.layout.item_homepage_category, null, false, component);
  }

  public static ItemHomepageCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomepageCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated, resolving it by the item_homepage_category
    // layout id, then casts to this type.
    return (ItemHomepageCategoryBinding)bind(component, view, R.layout.item_homepage_category);
  }
}
