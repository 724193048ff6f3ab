/*
 * Binds the delivery-address layout to a HomeAddress model and a HomeViewModel. The constructor
 * collects 46 views into slots and hands them to the parent. setModel and setViewModel store a
 * variable and raise a dirty bit, and executeBindings later reads those bits to refresh only what
 * changed. Only two views receive data: etLocation shows the model's address text, and addressList
 * gets the view model's address adapter. The dirty bits in mDirtyFlags are shared by the setters
 * and the bind pass, and every write to them happens under the object lock.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvano.android.R;

public class LayoutDeliveryAddress4BindingImpl extends LayoutDeliveryAddress4Binding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent because those
     * views are found by their binding tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_layout1, 3);
        sViewsWithIds.put(R.id.clTop, 4);
        sViewsWithIds.put(R.id.appCompatTextView11, 5);
        sViewsWithIds.put(R.id.btnYes, 6);
        sViewsWithIds.put(R.id.btnNo, 7);
        sViewsWithIds.put(R.id.parent_layout2, 8);
        sViewsWithIds.put(R.id.layout_top, 9);
        sViewsWithIds.put(R.id.tv_delivery, 10);
        sViewsWithIds.put(R.id.tv_delivery_location, 11);
        sViewsWithIds.put(R.id.iv_close_homepage, 12);
        sViewsWithIds.put(R.id.layout_new_location, 13);
        sViewsWithIds.put(R.id.txtNewLocationHeader, 14);
        sViewsWithIds.put(R.id.autoTxtNewLocation, 15);
        sViewsWithIds.put(R.id.iv_close_location_new, 16);
        sViewsWithIds.put(R.id.layout_my_location, 17);
        sViewsWithIds.put(R.id.effective_warnings_card_icon, 18);
        sViewsWithIds.put(R.id.effective_warnings_card_text, 19);
        sViewsWithIds.put(R.id.layout_scroll2, 20);
        sViewsWithIds.put(R.id.withAddressLayout, 21);
        sViewsWithIds.put(R.id.scroll_parent, 22);
        sViewsWithIds.put(R.id.layout_scroll, 23);
        sViewsWithIds.put(R.id.txtTitle1, 24);
        sViewsWithIds.put(R.id.cardAddress, 25);
        sViewsWithIds.put(R.id.rbDefaultAddress, 26);
        sViewsWithIds.put(R.id.txtAddressType, 27);
        sViewsWithIds.put(R.id.txtName, 28);
        sViewsWithIds.put(R.id.txtAddress, 29);
        sViewsWithIds.put(R.id.view1, 30);
        sViewsWithIds.put(R.id.txtTitle2, 31);
        sViewsWithIds.put(R.id.txtTitle3, 32);
        sViewsWithIds.put(R.id.layoutUpdateAddress, 33);
        sViewsWithIds.put(R.id.btnAdd, 34);
        sViewsWithIds.put(R.id.noAddressLayout, 35);
        sViewsWithIds.put(R.id.noAddress, 36);
        sViewsWithIds.put(R.id.btnAdd2, 37);
        sViewsWithIds.put(R.id.parent_layout3, 38);
        sViewsWithIds.put(R.id.layout_top2, 39);
        sViewsWithIds.put(R.id.iv_location_homepage2, 40);
        sViewsWithIds.put(R.id.tv_delivery2, 41);
        sViewsWithIds.put(R.id.tv_delivery_location2, 42);
        sViewsWithIds.put(R.id.iv_close_homepage2, 43);
        sViewsWithIds.put(R.id.iv_close_location, 44);
        sViewsWithIds.put(R.id.btnUpdate, 45);
    }

    /**
     * mapBindings walks the view tree under root once and fills an array of 46 slots, indices 0 to
     * 45, since 45 is the highest slot in sViewsWithIds. The private constructor then unpacks that
     * array.
     */
    public LayoutDeliveryAddress4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private LayoutDeliveryAddress4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its widget type in the order of the parent constructor's parameters;
        // a slot index and its cast must match the view actually found there, or a
        // ClassCastException follows. The 0 is the count of observable fields, which fits
        // onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[45]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.view.View) bindings[30]
            , (android.widget.RelativeLayout) bindings[21]
            );
        // Clears the binding tags that located slots 0 to 2, so they don't stay on the views after
        // mapping.
        this.addressList.setTag(null);
        this.etLocation.setTag(null);
        this.parentLayout.setTag(null);
        // Tags the root with this binding so the binding can be looked up later from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass, so the views get filled even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, rather than ORs, the full-rebind bit 0x4. Because 0x4 lies inside both
                // masks 0x5 and 0x6 tested in executeBindings, the next pass refreshes both the
                // text and the adapter.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // pass are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set dirty bit counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable by its numeric id: 24 goes to setModel and 35 to setViewModel, the
        // same ids the setters pass to notifyPropertyChanged. Any other id returns false and
        // leaves state untouched, while a value of the wrong type for a known id fails at the
        // cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setModel((com.solvano.android.model.HomeAddress) variable);
        }
        else if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solvano.android.model.HomeAddress Model) {
        // Stores the model before raising bit 0x1, so the scheduled pass reads the new value. A
        // null model is allowed and later sets the location text to null.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for id 24 that the model changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solvano.android.viewmodel.HomeViewModel ViewModel) {
        // Follows the same pattern as setModel, using bit 0x2 and id 35. A null view model later
        // removes the list's adapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the dirty bits and clears them in one locked step, so a setter running during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAddressToString = null;
        com.solvano.android.model.HomeAddress model = mModel;
        com.solvano.android.viewmodel.HomeViewModel viewModel = mViewModel;
        java.lang.String modelAddress = null;
        com.solvano.android.view.home.adapter.HomeAddressBookAdopter viewModelShowAddressAdapter = null;

        // Mask 0x5 selects the model bit or the full-rebind bit. For example, after only setModel
        // the bits are 0x1: 0x1 & 0x5 = 0x1, so the text is recomputed, while 0x1 & 0x6 = 0 leaves
        // the adapter alone.
        long MODEL_dirtyFlags = dirtyFlags & 0x5L;
        if (MODEL_dirtyFlags != 0) {
            // A null model or a null address both leave modelAddressToString null, and that null
            // is then set as the text.
            if (model != null) {
                modelAddress = model.getAddress();
            }
            if (modelAddress != null) {
                modelAddressToString = modelAddress.toString();
            }
        }
        // Mask 0x6 selects the view-model bit or the full-rebind bit; a null view model leaves the
        // adapter variable null.
        long VIEWMODEL_dirtyFlags = dirtyFlags & 0x6L;
        if (VIEWMODEL_dirtyFlags != 0) {
            if (viewModel != null) {
                viewModelShowAddressAdapter = viewModel.getShowAddressAdapter();
            }
        }
        // The adapter is set only when bit 0x2 or 0x4 is present, so changing the model alone
        // never resets the list's adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            this.addressList.setAdapter(viewModelShowAddressAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Goes through the binding adapter rather than calling setText on the view, because
            // the adapter skips the update when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLocation, modelAddressToString);
        }
    }
    // dirty flag: 0x1L model, 0x2L viewModel, 0x4L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
