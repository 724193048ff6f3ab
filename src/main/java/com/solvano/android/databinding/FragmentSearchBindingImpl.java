/*
 * Concrete binding for the search layout. It locates every view in the inflated tree, keeps a bit
 * set of pending changes, and on each binding pass sets the two RecyclerView adapters from the
 * current SearchViewModel. setViewModel and invalidateAll only record a dirty bit and call
 * requestRebind. executeBindings later takes and clears those bits under the object's lock and
 * then applies the adapters. mDirtyFlags is the state these callers share with the binding pass,
 * so every access to it is synchronized.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvano.android.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

  /**
   * The layout includes no other layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to their slots in the bindings array, covering slots 3 to 19. Slots 0, 1 and 2
    // (the root FrameLayout and the two RecyclerViews) are not in this map, so mapBindings finds
    // them by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_top, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.tv_delivery, 5);
    sViewsWithIds.put(R.id.tv_delivery_location, 6);
    sViewsWithIds.put(R.id.txtCartCount, 7);
    sViewsWithIds.put(R.id.tvCart, 8);
    sViewsWithIds.put(R.id.tvFavorite, 9);
    sViewsWithIds.put(R.id.appBar, 10);
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.layout_search, 12);
    sViewsWithIds.put(R.id.extSearch, 13);
    sViewsWithIds.put(R.id.ivClear, 14);
    sViewsWithIds.put(R.id.nestedScrollView, 15);
    sViewsWithIds.put(R.id.clMain, 16);
    sViewsWithIds.put(R.id.clPopular, 17);
    sViewsWithIds.put(R.id.txtPopularSearch, 18);
    sViewsWithIds.put(R.id.progressBar, 19);
  }

  /**
   * 0x1 means the model changed and 0x2 means a full refresh was requested. The initial -1 sets
   * every bit, but the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has twenty slots, one for each index 0 to 19 read by the private constructor. A
    // new view slot must raise this count, or the array will be too small.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which agrees with onFieldChange always
    // returning false. Each cast takes a fixed slot, so the slot numbers must stay in step with
    // sViewsWithIds and the layout tags.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[15]
        , (android.widget.ProgressBar) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        );
    // Clears the tags that were used to find these three views, then tags the root with this
    // binding.
    this.mainFrameLay.setTag(null);
    this.rvPopularSearches.setTag(null);
    this.rvSearchSuggestions.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass runs even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because executeBindings treats either bit the same way.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit means executeBindings has not yet consumed the latest change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 35 is handled, the same id that setViewModel announces. An object that is not a
    // SearchViewModel throws ClassCastException here. Any other id returns false, telling the
    // caller the variable is unknown.
    if (35 == variableId) {
      setViewModel((com.solvano.android.viewmodel.SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.solvano.android.viewmodel.SearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear about property 35 before the rebind is requested.
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then clearing under the lock means a change made during this pass sets a fresh
    // bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: setViewModel(m) sets 0x1, and 0x1 & 0x3 is nonzero, so both getters run once and
    // their results go to the lists. After invalidateAll, 0x2 & 0x3 is also nonzero.
    com.solvano.android.viewmodel.SearchViewModel viewModel = mViewModel;
    com.solvano.android.view.search.SearchAdapter viewModelPopularAdapter = null;
    com.solvano.android.view.search.SearchAdapter viewModelSearchAdapter = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both adapters stay null, and setAdapter(null) below removes
                // any adapter the lists held.
                if (viewModel != null) {
                    // read viewModel.popularAdapter
                    viewModelPopularAdapter = viewModel.getPopularAdapter();
                    // read viewModel.searchAdapter
                    viewModelSearchAdapter = viewModel.getSearchAdapter();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.rvPopularSearches.setAdapter(viewModelPopularAdapter);
        this.rvSearchSuggestions.setAdapter(viewModelSearchAdapter);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
