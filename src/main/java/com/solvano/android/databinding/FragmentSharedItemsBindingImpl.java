/*
 * Concrete binding for the shared items layout. It finds the views, tracks pending changes in
 * mDirtyFlags, and on each pass gives rvSharedItems the adapter from the current
 * SavedItemsViewModel. setViewModel and invalidateAll only set a bit and request a rebind.
 * executeBindings then takes and clears the bits under the object's lock before touching the list.
 * Every access to the flags is synchronized because these callers and the binding pass share them.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvano.android.R;

public class FragmentSharedItemsBindingImpl extends FragmentSharedItemsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 2 to 8. Slot 0 (the root) and slot 1 (the RecyclerView) are absent, so
    // mapBindings finds them by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.txtSavedItemsHeader, 4);
    sViewsWithIds.put(R.id.layoutMain, 5);
    sViewsWithIds.put(R.id.layoutBottom, 6);
    sViewsWithIds.put(R.id.txtProductsCount, 7);
    sViewsWithIds.put(R.id.btnContinueShop, 8);
  }
  /**
   * The root ConstraintLayout from slot 0. The base class has no field for it, and it is used here
   * only to clear its tag.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * 0x1 means the model changed and 0x2 means a full refresh was requested. The constructor's
   * invalidateAll replaces the initial -1 with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentSharedItemsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, one for each index 0 to 8 used below. Adding a slot requires raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentSharedItemsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed. Each cast takes a fixed slot that must
    // match sViewsWithIds and the tags.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvSharedItems.setTag(null);
    setRootTag(root);
    // Ensures the first pass runs before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 35 is handled. A wrong object type throws ClassCastException, and any other id
    // returns false.
    if (35 == variableId) {
      setViewModel((com.solvano.android.viewmodel.SavedItemsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.solvano.android.viewmodel.SavedItemsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property 35 is announced to listeners before the rebind is requested.
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a field change never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock lets a change made during this pass set a fresh bit and receive its
    // own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solvano.android.viewmodel.SavedItemsViewModel viewModel = mViewModel;
    com.solvano.android.view.shareditems.SharedItemsAdapter viewModelSharedItemsAdapter = null;

    // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the getter runs if a model
    // exists. With a null model the adapter stays null and setAdapter(null) removes any adapter
    // the list held.
    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sharedItemsAdapter
                    viewModelSharedItemsAdapter = viewModel.getSharedItemsAdapter();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.rvSharedItems.setAdapter(viewModelSharedItemsAdapter);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
