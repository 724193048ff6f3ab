/*
 * Holds typed references to the four child views of the onboarding screen layout, plus its
 * ConstraintLayout root. The binding is built either by inflating that layout or by binding a tree
 * that is already inflated. bind fails with a NullPointerException naming the first child ID it
 * cannot find.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvano.android.R;

public final class LayoutOnboardingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView skip;

  @NonNull
  public final AppCompatTextView title;

  private LayoutOnboardingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView desc, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView skip, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.imageView = imageView;
    this.skip = skip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so root is the layout's own top view
    // rather than the parent. Passing attachToParent as true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_onboarding_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so breaking out of the labeled block leaves id
    // holding the first missing view, checked in the order desc, imageView, skip, title.
    missingId: {
      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new LayoutOnboardingScreenBinding((ConstraintLayout) rootView, desc, imageView, skip,
          title);
    }
    // getResourceName gives the package:type/entry form, such as a name ending in id/skip when
    // skip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
