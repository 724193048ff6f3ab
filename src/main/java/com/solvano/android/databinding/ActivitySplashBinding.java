/*
 * Holds the views of activity_splash for view binding: the root ConstraintLayout and the image
 * with id iv_splash. inflate builds the layout and hands its root to bind. bind looks the image up
 * and throws if it is absent. The constructor is private and only bind calls it, so every instance
 * holds both views.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvano.android.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSplash;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSplash) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the parent only supplies layout parameters
    // and attaching happens below. If attachToParent is true, parent must not be null, or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, a missing view breaks out to the throw below, while success returns
    // from inside the block.
    missingId: {
      id = R.id.iv_splash;
      AppCompatImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      // The cast requires that the view passed in is a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivSplash);
    }
    // The message gives the full resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
