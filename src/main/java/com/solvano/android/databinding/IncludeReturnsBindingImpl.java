/*
 * Builds the include_returns binding by mapping the inflated hierarchy into a 16-slot array. It
 * then passes each slot, cast to its view type, to the parent constructor. The layout has no
 * variables and no observed fields, so the dirty-flag cycle is minimal: invalidateAll sets one bit
 * and requests a rebind, executeBindings only clears the flags, and hasPendingBindings reports
 * whether any bit is still set.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public class IncludeReturnsBindingImpl extends IncludeReturnsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is absent because mapBindings puts
   * the root there, which is why the parent receives bindings[0] as consLayoutReturnParent.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.consLayoutReturn, 1);
    sViewsWithIds.put(R.id.txtReturnTitle, 2);
    sViewsWithIds.put(R.id.consImageSection, 3);
    sViewsWithIds.put(R.id.ivReturn1, 4);
    sViewsWithIds.put(R.id.ivReturn2, 5);
    sViewsWithIds.put(R.id.ivReturn3, 6);
    sViewsWithIds.put(R.id.appCompatTextView13, 7);
    sViewsWithIds.put(R.id.appCompatTextView12, 8);
    sViewsWithIds.put(R.id.appCompatTextView14, 9);
    sViewsWithIds.put(R.id.txtReturnDesc, 10);
    sViewsWithIds.put(R.id.txtClickHereCheckStore, 11);
    sViewsWithIds.put(R.id.txtClickHereCheckStoreTitle, 12);
    sViewsWithIds.put(R.id.clQualityAssurance, 13);
    sViewsWithIds.put(R.id.txtQualityTitle, 14);
    sViewsWithIds.put(R.id.txtQualityDesc, 15);
  }

  public IncludeReturnsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the slot count: the root plus the 15 id entries above, indices 0 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private IncludeReturnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example,
    // appCompatTextView12 comes from slot 8 and appCompatTextView13 from slot 7, matching the id
    // table. A mismatch would hand the wrong view to a field, or throw ClassCastException when a
    // ConstraintLayout reaches a text view parameter.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clears the root's tag after mapping. setRootTag then records this binding on the root view
    // so it can be looked up from that view later.
    this.consLayoutReturnParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the flags, because 0x1 is the only bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The result does not depend on variableId, since this layout declares no variables to
      // assign.
      return variableSet;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so executing bindings only marks the binding clean. After that,
      // hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  @Override
  @SuppressWarnings("unchecked,deprecation")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and no change can require a
    // rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
