/*
 * Binds one language row. The radio button shows the OtherLanguageData title and is checked from
 * its selected flag. A tap on either the whole row or the radio button sends the current data and
 * position to the listener. Setters store a value, set a dirty bit and request a rebind;
 * executeBindings takes and clears the bits under the lock and updates only the affected views.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOthersLanguageListBindingImpl extends ItemOthersLanguageListBinding implements com.solvano.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by ID alone; both bound views are found through their binding tags,
        // which gives the two slots passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bits: 0x1 position, 0x2 listener, 0x4 data, 0x8 full rebind. The initial -1 keeps everything
     * dirty until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemOthersLanguageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOthersLanguageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbLanguages.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.solvano.android.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.solvano.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both checks in executeBindings, so it replaces any narrower
                // bits.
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
        // Id 25 is position, 22 the listener and 11 the data. Other ids return false and leave the
        // binding unchanged.
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setListener((com.solvano.android.util.BaseClickListener) variable);
        }
        else if (11 == variableId) {
            setData((com.solvano.android.model.OtherLanguageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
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
    public void setData(@Nullable com.solvano.android.model.OtherLanguageData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running meanwhile causes another pass rather
            // than being lost.
            mDirtyFlags = 0;
        }
        com.solvano.android.model.OtherLanguageData data = mData;
        com.solvano.android.util.BaseClickListener listener = mListener;
        java.lang.String dataTitle = null;
        java.lang.Integer position_ = mPosition;
        boolean dataIsSelected = false;

        // 0xc means the data changed or a full rebind was requested; position or listener changes
        // alone skip the views. A null record leaves the title null and the selection false, so
        // the button shows no text and is unchecked.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.isSelected
                    dataIsSelected = data.isSelected();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full rebinds. The callbacks read mListener at click time, so
            // changing the listener needs no re-attachment.
            this.mboundView0.setOnClickListener(mCallback4);
            this.rbLanguages.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: a record with isSelected true leaves the button checked with that record's
            // title. Switching to a record with isSelected false unchecks it on the next pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbLanguages, dataIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbLanguages, dataTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null listener makes the tap do nothing; null data or position are passed on as they
        // are.
        switch(sourceId) {
            case 1: {
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.solvano.android.util.BaseClickListener listener = mListener;
                // data
                com.solvano.android.model.OtherLanguageData data = mData;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClickItem(data, position);
                }
                break;
            }
            case 2: {
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.solvano.android.util.BaseClickListener listener = mListener;
                // data
                com.solvano.android.model.OtherLanguageData data = mData;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClickItem(data, position);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered for this layout.
        return false;
    }
}
