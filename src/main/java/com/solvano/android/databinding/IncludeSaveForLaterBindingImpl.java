/*
 * Binds the include_save_for_later layout and applies the isWishList value to ivFav through a
 * binding adapter. setIsWishList and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits under the lock, then calls the
 * adapter if either bit was set.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public class IncludeSaveForLaterBindingImpl extends IncludeSaveForLaterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only txtSaveForLater is found by id. The root clSaveForLater (slot 0) and ivFav (slot 1) are
   * found by their binding tags during mapBindings, which is why the constructor sets those tags
   * to null afterward.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txtSaveForLater, 2);
  }

  public IncludeSaveForLaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count, covering indices 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private IncludeSaveForLaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.clSaveForLater.setTag(null);
    this.ivFav.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, separate from the isWishList bit 0x1. executeBindings
        // treats either bit as a reason to rebind.
        mDirtyFlags = 0x2L;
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
    // Only variable id 18 is accepted, the same id this class notifies in setIsWishList. Any other
    // id returns false, and a non-Boolean value throws ClassCastException at the cast.
    if (18 == variableId) {
      setIsWishList((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsWishList(@Nullable Boolean IsWishList) {
    this.mIsWishList = IsWishList;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 18 first. The requested rebind then runs later, not inside
    // this call.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading the flags and zeroing them in one locked step matters: a setter that runs
      // meanwhile sets bits for the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isWishList = mIsWishList;
    // Mask 0x3 covers both bits. After only setIsWishList the flags are 0x1, and after
    // invalidateAll they are 0x2; either gives a nonzero result, so the adapter receives the
    // current value, which may be null.
    if ((dirtyFlags & 0x3L) != 0) {

        com.solvano.android.util.BindingAdapterKt.wishList(this.ivFav, isWishList);
    }
  }
  @Override
  @SuppressWarnings("unchecked,deprecation")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isWishList
    flag mapping end*/
}
