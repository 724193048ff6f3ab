/*
 * Declares the views and variables for a search-suggestion row, along with the factories that
 * inflate or bind the item_search layout. The constructor stores five views located by a subclass
 * in public final fields, including a plain View named line. The bound variables are a
 * SearchSuggestions item, a click listener and a position. Getters return the stored fields, while
 * the abstract setters let the subclass flag each change for rebinding.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.search.SearchSuggestions;
import com.solvano.android.util.BaseClickListener;

public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final ConstraintLayout consLayoutSearch;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView txtSearch;

  @NonNull
  public final AppCompatTextView txtSearchTitle;

  /**
   * All three variables start null and stay null until their setters run.
   */
  @Bindable
  protected SearchSuggestions mData;

  @Bindable
  protected BaseClickListener mListener;

  @Bindable
  protected Integer mPosition;

  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consLayout, ConstraintLayout consLayoutSearch, View line,
      AppCompatTextView txtSearch, AppCompatTextView txtSearchTitle) {
    // _localFieldCount is passed straight to ViewDataBinding; the views that follow are stored
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.consLayout = consLayout;
    this.consLayoutSearch = consLayoutSearch;
    this.line = line;
    this.txtSearch = txtSearch;
    this.txtSearchTitle = txtSearchTitle;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are deprecated. The short overloads pass
    // DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is unattached and parent layout params are not
    // applied.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_search and returns its binding cast to this type.
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }

  @Nullable
  public SearchSuggestions getData() {
    return mData;
  }

  public abstract void setData(@Nullable SearchSuggestions data);

  @Nullable
  public BaseClickListener getListener() {
    return mListener;
  }

  /**
   * The setters stay abstract so that writing a variable also marks it changed. Setting the
   * protected field directly would not update the views.
   */
  public abstract void setListener(@Nullable BaseClickListener listener);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);
}
