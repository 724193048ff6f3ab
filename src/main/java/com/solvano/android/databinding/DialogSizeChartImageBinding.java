/*
 * Binds the dialog_size_chart_image layout: a ConstraintLayout root holding a container, two image
 * views and a text view. inflate creates the tree and hands its root to bind. bind looks up each
 * required child by id. It either returns a binding holding all four or throws, naming the first
 * one it could not find.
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

public final class DialogSizeChartImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSizeChart;

  @NonNull
  public final AppCompatTextView txtSizechartName;

  private DialogSizeChartImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivSizeChart, @NonNull AppCompatTextView txtSizechartName) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.ivClose = ivClose;
    this.ivSizeChart = ivSizeChart;
    this.txtSizechartName = txtSizechartName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSizeChartImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSizeChartImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root itself, which bind later casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_size_chart_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSizeChartImageBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Leaving this block by break skips the return, so control reaches the error path only when a
    // lookup came back null.
    missingId: {
      id = R.id.clImage;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. If ivClose and txtSizechartName
      // were both absent, id would still hold R.id.ivClose when the block is left.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSizeChart;
      AppCompatImageView ivSizeChart = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeChart == null) {
        break missingId;
      }

      id = R.id.txtSizechartName;
      AppCompatTextView txtSizechartName = ViewBindings.findChildViewById(rootView, id);
      if (txtSizechartName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast happens last, so a root that
      // is not a ConstraintLayout fails with ClassCastException rather than the missing-view
      // message.
      return new DialogSizeChartImageBinding((ConstraintLayout) rootView, clImage, ivClose,
          ivSizeChart, txtSizechartName);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "com.solvano.android:id/ivClose". It throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
