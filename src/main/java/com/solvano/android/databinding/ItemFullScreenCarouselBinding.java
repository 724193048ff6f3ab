/*
 * Declares the binding for one full-screen carousel page made of a single PhotoView. The page's
 * CarouselData is kept in a protected @Bindable field whose setter is abstract, so the concrete
 * binding decides how the data reaches the image. The static inflate and bind methods create an
 * instance for layout item_full_screen_carousel, either by inflating it or by wrapping a view that
 * already exists.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.solvano.android.R;
import com.solvano.android.model.pdp.CarouselData;

public abstract class ItemFullScreenCarouselBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView imageView;

  @Bindable
  protected CarouselData mData;

  /**
   * The PhotoView is located by the concrete constructor and stored as a public final field for
   * direct access.
   */
  protected ItemFullScreenCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Implementations store the value in mData, which getData then returns.
   */
  public abstract void setData(@Nullable CarouselData data);

  @Nullable
  public CarouselData getData() {
    return mData;
  }

  @NonNull
  public static ItemFullScreenCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemFullScreenCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_full_screen_carousel and returns its binding. root and attachToRoot decide
    // whether the page is added to a parent.
    return ViewDataBinding.<ItemFullScreenCarouselBinding>inflateInternal(inflater, R.layout.item_full_screen_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullScreenCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemFullScreenCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ItemFullScreenCarouselBinding>inflateInternal(inflater, R.layout.item_full_screen_carousel, null, false, component);
  }

  public static ItemFullScreenCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFullScreenCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by layout id and casts it to this type.
    return (ItemFullScreenCarouselBinding)bind(component, view, R.layout.item_full_screen_carousel);
  }
}
