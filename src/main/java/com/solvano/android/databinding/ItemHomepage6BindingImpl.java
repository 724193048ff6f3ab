/*
 * Fills the item_homepage6 row: on data changes it loads the CJsonBodyItem image URL into the
 * image view and its body text into the title. Root clicks are forwarded to a BaseClickListener
 * with the current data and position. Setters record a dirty bit and request a rebind;
 * executeBindings snapshots and clears the bits, updates image and text when the data or
 * full-refresh bit is set, and attaches the click wrapper only on a full refresh. The card view is
 * found by id rather than by binding tag and gets no bindings of its own.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvano.android.R;

public class ItemHomepage6BindingImpl extends ItemHomepage6Binding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expressions are listed here; the card is placed in slot 3 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_homepage6, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    private long mDirtyFlags = -1L;
    public ItemHomepage6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the image, 2 the title and 3 the card from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomepage6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared only on the tagged views; the card was found by id and is left
        // unchanged.
        this.ivHomepage6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtSlot6Title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit 0x8.
                mDirtyFlags = 0x8L;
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
        // variable ids: 25 = position, 22 = listener, 11 = data
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.home.CJsonBodyItem) variable);
        }
        else {
            // Returns false for any id other than the three handled, leaving every field
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position and listener bits only mark the binding pending; executeBindings updates no
            // view for them because the click callback reads both fields when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.solvano.android.util.BaseClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.solvano.android.model.home.CJsonBodyItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x4, which together with 0x8 makes up the 0xc mask that refreshes image and
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setter during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.solvano.android.util.BaseClickListener listener = mListener;
        java.lang.String dataCBodyText = null;
        java.lang.String dataCImgUrl = null;
        com.solvano.android.model.home.CJsonBodyItem data = mData;

        // Example: right after construction dirtyFlags is 0x8, and 0x8 & 0xc = 0x8, so with data
        // still null both strings stay null and both adapters receive null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.cBodyText
                    dataCBodyText = data.getCBodyText();
                    // read data.cImgUrl
                    dataCImgUrl = data.getCImgUrl();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // loadImage and setText both run on every data change, even when only one of the two
            // values differs.
            com.solvano.android.util.BindingAdapterKt.loadImage(this.ivHomepage6, dataCImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSlot6Title, dataCBodyText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached on a full refresh only; the same final wrapper object serves all later
            // clicks.
            this.mboundView0.setOnClickListener(mCallback12);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.position
        java.lang.Integer position = mPosition;
        // listener.listener
        com.solvano.android.util.BaseClickListener listener = mListener;
        // listener.data
        com.solvano.android.model.home.CJsonBodyItem data = mData;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The fields are read at click time, so a listener set after the last rebind is used; with
        // no listener the click is dropped, and null data or position is passed on unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onClickItem(data, position);
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): listener
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
