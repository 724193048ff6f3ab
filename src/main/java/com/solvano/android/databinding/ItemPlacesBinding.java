/*
 * Holds typed references to the root ConstraintLayout of the item_places layout and its
 * searchFullText text view. The inflate methods inflate that layout and hand the root to bind,
 * which looks the child up by id and throws if it is absent.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvano.android.R;

public final class ItemPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView searchFullText;

  private ItemPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView searchFullText) {
    this.rootView = rootView;
    this.searchFullText = searchFullText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit to the error path: a missing view breaks out of it,
    // and success returns from inside it.
    missingId: {
      id = R.id.searchFullText;
      AppCompatTextView searchFullText = ViewBindings.findChildViewById(rootView, id);
      if (searchFullText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemPlacesBinding((ConstraintLayout) rootView, searchFullText);
    }
    // The message carries the resource name of the missing id, so the failing layout can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
