/*
 * Declares the view references and bindable variables for the item_order_header layout, and leaves
 * every variable setter abstract for a subclass to implement. The constructor stores each view
 * argument in a final field, so the references cannot change after construction. The static
 * inflate and bind methods either create this layout or attach to a view that already has it. Each
 * overload without a component delegates to its twin, passing DataBindingUtil's default component.
 * Each getter returns the protected field of the same name; updating views when a value changes is
 * not done in this class.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvano.android.R;
import com.solvano.android.model.orders.HitsItem;
import com.solvano.android.util.BaseClickListener;
import com.solvano.android.viewmodel.OrdersViewModel;

public abstract class ItemOrderHeaderBinding extends ViewDataBinding {

  /**
   * All view fields are assigned once in the constructor from the mapped views and are declared
   * non-null, so callers can use them without null checks.
   */
  @NonNull
  public final AppCompatButton btnInvoice;

  @NonNull
  public final AppCompatButton btnViewInvoice;

  @NonNull
  public final AppCompatButton btnViewTrackOrder;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final ConstraintLayout layoutCompletedOrder;

  @NonNull
  public final ConstraintLayout layoutMainOrders;

  @NonNull
  public final ConstraintLayout layoutMode;

  @NonNull
  public final ConstraintLayout layoutNewOrder;

  @NonNull
  public final ConstraintLayout layoutNewOrderInvoice;

  @NonNull
  public final ConstraintLayout layoutOrder;

  @NonNull
  public final ConstraintLayout layoutOrderCancel;

  @NonNull
  public final ConstraintLayout layoutOrderDate;

  @NonNull
  public final ConstraintLayout layoutOrderHeader;

  @NonNull
  public final ConstraintLayout layoutOrderPickUpCode;

  @NonNull
  public final ConstraintLayout layoutOrderStore;

  @NonNull
  public final ConstraintLayout layoutStatus;

  /**
   * The two RecyclerView fields are separate views from the layout; they are only stored here,
   * with no adapter or layout manager set in this class.
   */
  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final RecyclerView rvOrders2;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtCancelReason;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtOrderCancel;

  @NonNull
  public final AppCompatTextView txtOrderCancelInfo;

  @NonNull
  public final AppCompatTextView txtOrderDate;

  @NonNull
  public final AppCompatTextView txtOrderDateValue;

  @NonNull
  public final AppCompatTextView txtOrderMode;

  @NonNull
  public final AppCompatTextView txtOrderModeValue;

  @NonNull
  public final AppCompatTextView txtOrderNo;

  @NonNull
  public final AppCompatTextView txtOrderNoValue;

  @NonNull
  public final AppCompatTextView txtOrderPickUp;

  @NonNull
  public final AppCompatTextView txtOrderPickUpValue;

  @NonNull
  public final AppCompatTextView txtOrderStatus;

  @NonNull
  public final AppCompatTextView txtOrderStatusValue;

  @NonNull
  public final AppCompatTextView txtOrderStore;

  @NonNull
  public final AppCompatTextView txtOrderStoreValue;

  @Bindable
  protected BaseClickListener mAddCartListener;

  @Bindable
  protected BaseClickListener mCancelNewOrderListener;

  @Bindable
  protected HitsItem mData;

  @Bindable
  protected BaseClickListener mInVoiceCompletedOrderListener;

  @Bindable
  protected BaseClickListener mInVoiceNewOrderListener;

  /**
   * Position is a boxed Integer and may be null, so unboxing it without a check can throw.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseClickListener mTrackNewOrderListener;

  @Bindable
  protected OrdersViewModel mViewModel;

  /**
   * The parameters must be passed in exactly this order, because each one is assigned to the field
   * of the same name. Swapping two arguments of the same type would compile but bind the wrong
   * view.
   */
  protected ItemOrderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnInvoice, AppCompatButton btnViewInvoice, AppCompatButton btnViewTrackOrder,
      ConstraintLayout layoutButtons, ConstraintLayout layoutCompletedOrder,
      ConstraintLayout layoutMainOrders, ConstraintLayout layoutMode,
      ConstraintLayout layoutNewOrder, ConstraintLayout layoutNewOrderInvoice,
      ConstraintLayout layoutOrder, ConstraintLayout layoutOrderCancel,
      ConstraintLayout layoutOrderDate, ConstraintLayout layoutOrderHeader,
      ConstraintLayout layoutOrderPickUpCode, ConstraintLayout layoutOrderStore,
      ConstraintLayout layoutStatus, RecyclerView rvOrders, RecyclerView rvOrders2,
      AppCompatTextView txtCancel, AppCompatTextView txtCancelReason, AppCompatTextView txtDate,
      AppCompatTextView txtOrderCancel, AppCompatTextView txtOrderCancelInfo,
      AppCompatTextView txtOrderDate, AppCompatTextView txtOrderDateValue,
      AppCompatTextView txtOrderMode, AppCompatTextView txtOrderModeValue,
      AppCompatTextView txtOrderNo, AppCompatTextView txtOrderNoValue,
      AppCompatTextView txtOrderPickUp, AppCompatTextView txtOrderPickUpValue,
      AppCompatTextView txtOrderStatus, AppCompatTextView txtOrderStatusValue,
      AppCompatTextView txtOrderStore, AppCompatTextView txtOrderStoreValue) {
    // The superclass is set up with the component, root view and local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvoice = btnInvoice;
    this.btnViewInvoice = btnViewInvoice;
    this.btnViewTrackOrder = btnViewTrackOrder;
    this.layoutButtons = layoutButtons;
    this.layoutCompletedOrder = layoutCompletedOrder;
    this.layoutMainOrders = layoutMainOrders;
    this.layoutMode = layoutMode;
    this.layoutNewOrder = layoutNewOrder;
    this.layoutNewOrderInvoice = layoutNewOrderInvoice;
    this.layoutOrder = layoutOrder;
    this.layoutOrderCancel = layoutOrderCancel;
    this.layoutOrderDate = layoutOrderDate;
    this.layoutOrderHeader = layoutOrderHeader;
    this.layoutOrderPickUpCode = layoutOrderPickUpCode;
    this.layoutOrderStore = layoutOrderStore;
    this.layoutStatus = layoutStatus;
    this.rvOrders = rvOrders;
    this.rvOrders2 = rvOrders2;
    this.txtCancel = txtCancel;
    this.txtCancelReason = txtCancelReason;
    this.txtDate = txtDate;
    this.txtOrderCancel = txtOrderCancel;
    this.txtOrderCancelInfo = txtOrderCancelInfo;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderDateValue = txtOrderDateValue;
    this.txtOrderMode = txtOrderMode;
    this.txtOrderModeValue = txtOrderModeValue;
    this.txtOrderNo = txtOrderNo;
    this.txtOrderNoValue = txtOrderNoValue;
    this.txtOrderPickUp = txtOrderPickUp;
    this.txtOrderPickUpValue = txtOrderPickUpValue;
    this.txtOrderStatus = txtOrderStatus;
    this.txtOrderStatusValue = txtOrderStatusValue;
    this.txtOrderStore = txtOrderStore;
    this.txtOrderStoreValue = txtOrderStoreValue;
  }

  /**
   * The parent supplies layout params for the inflated root, and attachToRoot decides whether the
   * root is also added to it.
   */
  public static ItemOrderHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // This delegates to the component-taking overload with the default component, which is the
    // usual entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated but does the real work, inflating R.layout.item_order_header
   * through inflateInternal with the given component.
   */
  @Deprecated
  public static ItemOrderHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemOrderHeaderBinding>inflateInternal(inflater, R.layout.item_order_header, root, attachToRoot, component);
  }

  /**
   * Without a parent, the view is inflated with a null root and not attached, so no parent layout
   * params are applied.
   */
  public static ItemOrderHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderHeaderBinding inflate(LayoutInflater inflater, Object component) {
    // This is the same inflation path as above, with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ItemOrderHeaderBinding>inflateInternal(inflater, R.layout.item_order_header, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static ItemOrderHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderHeaderBinding bind(View view, Object component) {
    // The layout id tells the binder which layout the view comes from, and the result is cast to
    // this type.
    return (ItemOrderHeaderBinding)bind(component, view, R.layout.item_order_header);
  }

  /**
   * Setters are abstract, and each getter returns its protected field as last written. Until a
   * setter runs, that value is null.
   */
  public abstract void setAddCartListener(@Nullable BaseClickListener addCartListener);

  @Nullable
  public BaseClickListener getAddCartListener() {
    return mAddCartListener;
  }

  public abstract void setCancelNewOrderListener(@Nullable BaseClickListener cancelNewOrderListener);

  @Nullable
  public BaseClickListener getCancelNewOrderListener() {
    return mCancelNewOrderListener;
  }

  /**
   * The data item may be null; what a null item shows depends on the implementing class.
   */
  public abstract void setData(@Nullable HitsItem data);

  @Nullable
  public HitsItem getData() {
    return mData;
  }

  public abstract void setInVoiceCompletedOrderListener(
      @Nullable BaseClickListener inVoiceCompletedOrderListener);

  @Nullable
  public BaseClickListener getInVoiceCompletedOrderListener() {
    return mInVoiceCompletedOrderListener;
  }

  public abstract void setInVoiceNewOrderListener(@Nullable BaseClickListener inVoiceNewOrderListener);

  @Nullable
  public BaseClickListener getInVoiceNewOrderListener() {
    return mInVoiceNewOrderListener;
  }

  /**
   * Setting the position only stores it; nothing in this class reads it.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setTrackNewOrderListener(
      @Nullable BaseClickListener trackNewOrderListener);

  @Nullable
  public BaseClickListener getTrackNewOrderListener() {
    return mTrackNewOrderListener;
  }

  /**
   * The view model is stored like the other variables and returned as is by getViewModel.
   */
  public abstract void setViewModel(@Nullable OrdersViewModel viewModel);

  @Nullable
  public OrdersViewModel getViewModel() {
    return mViewModel;
  }
}
