/*
 * Wraps the dialog_dropdown_item layout, whose root is itself the only bound view, an
 * AppCompatTextView. inflate builds the view and then calls bind. bind casts the root rather than
 * searching for a child.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solvano.android.R;

public final class DialogDropdownItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private DialogDropdownItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because false is passed here. Attaching is done explicitly
    // below so that bind always receives the new root rather than the parent. A non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_dropdown_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDropdownItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so text1 and rootView are the same object. A root of any other
    // type fails this cast with ClassCastException.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new DialogDropdownItemBinding((AppCompatTextView) rootView, text1);
  }
}
