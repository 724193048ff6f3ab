/*
 * Builds the delivery info binding from an inflated include_delivery_info layout. The constructor
 * maps ids to slots in a 9-entry array, passes each view to IncludeDeliveryInfoBinding and marks
 * the binding dirty. The layout has no variables, so executeBindings only clears the dirty flags
 * and writes nothing to the views.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public class IncludeDeliveryInfoBindingImpl extends IncludeDeliveryInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root ConstraintLayout, exposed as consLayoutDeliveryInfo, so the numbering
    // here starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivReturn12, 1);
    sViewsWithIds.put(R.id.ivReturn22, 2);
    sViewsWithIds.put(R.id.ivReturn32, 3);
    sViewsWithIds.put(R.id.appCompatTextView15, 4);
    sViewsWithIds.put(R.id.view2, 5);
    sViewsWithIds.put(R.id.appCompatTextView16, 6);
    sViewsWithIds.put(R.id.view3, 7);
    sViewsWithIds.put(R.id.appCompatTextView17, 8);
  }

  /**
   * Every bit is set at first. The constructor's invalidateAll reduces the value to 0x1, and the
   * first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public IncludeDeliveryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 covers slots 0 through 8; the highest slot, 8, is appCompatTextView17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private IncludeDeliveryInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8],
        (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (View) bindings[5],
        (View) bindings[7]);
    this.consLayoutDeliveryInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The argument is ignored, and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Zeroing the flags makes hasPendingBindings return false after a pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
