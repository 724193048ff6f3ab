/*
 * Binds a sub category row and forwards clicks on its root. The constructor maps five view slots,
 * keeps the root layout, creates a click callback with source id 1, and requests a full bind. Each
 * of the four setters stores its value, sets its own dirty bit, notifies and requests a rebind.
 * executeBindings loads the thumbnail when data changes, sets the name text when dataName changes,
 * and attaches the click callback only on a full bind. A click reads the current data, listener
 * and position and calls onClickItem when a listener is set.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvano.android.R;
import com.solvano.android.generated.callback.OnClickListener;

public class ItemSubCategoryListBindingImpl extends ItemSubCategoryListBinding implements OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // cardImage and layout_parent are found by id at slots 3 and 4; both go to the parent, and no
    // binding writes them.
    sViewsWithIds.put(R.id.cardImage, 3);
    sViewsWithIds.put(R.id.layout_parent, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ItemSubCategoryListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots cover indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSubCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is cardImage, 1 is ivProduct, 4 is layoutParent and 2 is txtCategoryName; slot 0 is
    // kept below as the root.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.ivProduct.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.txtCategoryName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // The callback is created before this call, so the first pass, which attaches it on bit 0x10,
    // sets a non-null listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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
    // Only ids 12, 25, 22 and 11 are handled. Others return false with no change, and a wrongly
    // typed value throws ClassCastException.
    if (12 == variableId) {
      setDataName((java.lang.String) variable);
    }
    else if (25 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (22 == variableId) {
      setListener((com.solvano.android.util.BaseClickListener) variable);
    }
    else if (11 == variableId) {
      setData((com.solvano.android.model.home.CategoriesItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDataName(@Nullable java.lang.String DataName) {
    this.mDataName = DataName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  /**
   * Bit 0x2 matches none of the masks 0x18, 0x10 or 0x11, so this rebind writes no view; the new
   * position is used only when the next click is handled.
   */
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  /**
   * Bit 0x4 also matches no mask, so the listener reaches no view and is read only when a click is
   * handled.
   */
  public void setListener(@Nullable com.solvano.android.util.BaseClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  public void setData(@Nullable com.solvano.android.model.home.CategoriesItem Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // dataName
    java.lang.String dataName = mDataName;
    // position
    java.lang.Integer position = mPosition;
    // listener
    com.solvano.android.util.BaseClickListener listener = mListener;
    // data
    com.solvano.android.model.home.CategoriesItem data = mData;
    // data.thumbnail
    java.lang.String dataThumbnail = null;

    // Passes on the data bit 0x8 or the full-bind bit 0x10. A null data leaves dataThumbnail null,
    // and that null is still passed to loadImage.
    if ((dirtyFlags & 0x18L) != 0) {



        if (data != null) {
          // read data.thumbnail
          dataThumbnail = data.getThumbnail();
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

      com.solvano.android.util.BindingAdapterKt.loadImage(this.ivProduct, dataThumbnail);
    }
    // Attached only on a full bind; the callback reads the fields when clicked, so later changes
    // to them need no reattachment.
    if ((dirtyFlags & 0x10L) != 0) {

      this.rootLayout.setOnClickListener(mCallback1);
    }
    // Example: setDataName alone leaves the flags at 0x1. 0x1 & 0x11 is nonzero while 0x1 & 0x18
    // is zero, so only the name text is rewritten.
    if ((dirtyFlags & 0x11L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategoryName, dataName);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // data
    com.solvano.android.model.home.CategoriesItem data = mData;
    // listener
    com.solvano.android.util.BaseClickListener listener = mListener;
    // position
    java.lang.Integer position = mPosition;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // sourceId is not checked because mCallback1 is the only callback. The fields are read when
    // the click happens, so a click uses the latest values even before a pending rebind runs. A
    // null listener makes the click do nothing, while a null data or position is passed through as
    // is.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {


      listener.onClickItem(data, position);
    }
  }

  /**
   * No observable fields are tracked, so no field change triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dataName
      flag 1 (0x2L): position
      flag 2 (0x4L): listener
      flag 3 (0x8L): data
      flag 4 (0x10L): null
  flag mapping end*/
}
