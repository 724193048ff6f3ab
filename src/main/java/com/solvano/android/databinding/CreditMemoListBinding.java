/*
 * Declares the typed view fields and the three bindable variables for a credit_memo_list row,
 * along with the static factories that create a binding for it. The inflate and bind overloads
 * delegate to the library, which builds the concrete binding for R.layout.credit_memo_list and
 * runs its constructor. The constructor here only stores the seven views. The setters are left
 * abstract so the subclass decides what a new value does, while the getters return the protected
 * fields directly.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.creditmemo.CreditNote;
import com.solvano.android.util.CreditMemoClickListener;

/**
 * Data-binding base for credit_memo_list, one credit note row of the credit memo dialog.
 * The view holder fills the texts and handles the row click itself.
 */
public abstract class CreditMemoListBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once, in the constructor, from the slot the subclass
   * maps for it.
   */
  @NonNull
  public final AppCompatTextView cbCreditId;

  @NonNull
  public final AppCompatCheckBox cbCreditMemo;

  @NonNull
  public final AppCompatTextView cbCreditMemoBalPrice;

  @NonNull
  public final AppCompatImageView cbCreditMemoIsLocked;

  @NonNull
  public final AppCompatTextView cbCreditMemoOrgPrice;

  @NonNull
  public final AppCompatTextView cbCreditMemoPrice;

  @NonNull
  public final AppCompatTextView cbExpireTime;

  /**
   * The bindable fields are written by the subclass setters and read back by the getters below.
   * Each starts as null until its setter runs.
   */
  @Bindable
  protected CreditNote mData;

  @Bindable
  protected CreditMemoClickListener mListener;

  @Bindable
  protected Integer mPosition;

  /**
   * The local field count is forwarded unchanged to ViewDataBinding, which uses it to size its
   * observable-field tracking.
   */
  protected CreditMemoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cbCreditId, AppCompatCheckBox cbCreditMemo,
      AppCompatTextView cbCreditMemoBalPrice, AppCompatImageView cbCreditMemoIsLocked,
      AppCompatTextView cbCreditMemoOrgPrice, AppCompatTextView cbCreditMemoPrice,
      AppCompatTextView cbExpireTime) {
    // The base state must exist before the view fields are assigned, so super runs first.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCreditId = cbCreditId;
    this.cbCreditMemo = cbCreditMemo;
    this.cbCreditMemoBalPrice = cbCreditMemoBalPrice;
    this.cbCreditMemoIsLocked = cbCreditMemoIsLocked;
    this.cbCreditMemoOrgPrice = cbCreditMemoOrgPrice;
    this.cbCreditMemoPrice = cbCreditMemoPrice;
    this.cbExpireTime = cbExpireTime;
  }

  public abstract void setData(@Nullable CreditNote Data);

  @Nullable
  public CreditNote getData() {
    // Returns the last value stored, or null if setData has not been called yet.
    return mData;
  }

  public abstract void setListener(@Nullable CreditMemoClickListener Listener);

  @Nullable
  public CreditMemoClickListener getListener() {
    return mListener;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static CreditMemoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditMemoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.credit_memo_list and returns the binding the library
    // builds for it, cast to this type.
    return ViewDataBinding.<CreditMemoListBinding>inflateInternal(inflater, R.layout.credit_memo_list, root, attachToRoot, component);
  }

  @NonNull
  public static CreditMemoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditMemoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means layout parameters from a parent are not applied at inflation.
    return ViewDataBinding.<CreditMemoListBinding>inflateInternal(inflater, R.layout.credit_memo_list, null, false, component);
  }

  public static CreditMemoListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; that view must come from credit_memo_list for the
    // cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditMemoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for credit_memo_list.
    return (CreditMemoListBinding)bind(component, view, R.layout.credit_memo_list);
  }
}
