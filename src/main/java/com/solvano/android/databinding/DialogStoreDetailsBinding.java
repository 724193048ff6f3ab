/*
 * Binds the dialog_store_details layout: a ConstraintLayout root with a container, two image views
 * and four text views. bind resolves the seven children one by one, in declaration order, and
 * builds the binding only when all of them are found. The first absent id ends the search and
 * becomes the exception message. inflate is a thin wrapper that inflates the layout and passes its
 * root to bind.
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

public final class DialogStoreDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView txtSizechartName;

  @NonNull
  public final AppCompatTextView txtStoreAddress;

  @NonNull
  public final AppCompatTextView txtStoreName;

  private DialogStoreDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStore, @NonNull AppCompatImageView ivCall,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView txtSizechartName, @NonNull AppCompatTextView txtStoreAddress,
      @NonNull AppCompatTextView txtStoreName) {
    this.rootView = rootView;
    this.clStore = clStore;
    this.ivCall = ivCall;
    this.ivClose = ivClose;
    this.tvPhone = tvPhone;
    this.txtSizechartName = txtSizechartName;
    this.txtStoreAddress = txtStoreAddress;
    this.txtStoreName = txtStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attaching is asked for, so bind gets the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_store_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreDetailsBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // The labeled block is a single exit for every failed lookup. id always names the lookup that
    // failed, because it is set just before each search.
    missingId: {
      id = R.id.clStore;
      ConstraintLayout clStore = ViewBindings.findChildViewById(rootView, id);
      if (clStore == null) {
        break missingId;
      }

      // The resource ids here mix snake_case (iv_call, tv_phone) with camelCase. An id renamed in
      // the layout must be renamed in the matching R.id reference too, while the field names stay
      // ivCall and tvPhone.
      id = R.id.iv_call;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Checked after the phone view: if tv_phone and txtSizechartName were both absent, the
      // message would name tv_phone.
      id = R.id.txtSizechartName;
      AppCompatTextView txtSizechartName = ViewBindings.findChildViewById(rootView, id);
      if (txtSizechartName == null) {
        break missingId;
      }

      id = R.id.txtStoreAddress;
      AppCompatTextView txtStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreAddress == null) {
        break missingId;
      }

      id = R.id.txtStoreName;
      AppCompatTextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      // All seven views were found, and only now does the root cast to ConstraintLayout run.
      return new DialogStoreDetailsBinding((ConstraintLayout) rootView, clStore, ivCall, ivClose,
          tvPhone, txtSizechartName, txtStoreAddress, txtStoreName);
    }
    // Gives a name such as "com.solvano.android:id/tv_phone", so the exception names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
