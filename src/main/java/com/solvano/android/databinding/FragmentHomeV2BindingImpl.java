/*
 * Binds the home screen layout to a HomeViewModel; the layout has a root FrameLayout, twenty
 * included slot layouts, three RecyclerViews and many views with ids. The static tables tell
 * mapBindings where each view and each include belongs in one 72-entry array. The constructor
 * passes the typed entries to the superclass, registers the slots as contained bindings and
 * schedules a first bind. Pending work is kept as bits in mDirtyFlags under the instance lock:
 * setViewModel sets bit 21, invalidateAll sets bit 22, and a slot reporting a whole-binding change
 * sets its own bit, 0 to 19. executeBindings then takes and clears the flags, pushes the view
 * model and its three adapters out when bit 21 or 22 was set, and lets every slot run its own
 * pending bindings.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solvano.android.R;

public class FragmentHomeV2BindingImpl extends FragmentHomeV2Binding {

    /**
     * Describes the includes inside this layout; it is built once in the static block and shared
     * by every instance of the class.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Look-up from view id to array position, also static and shared by all instances.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 72 is the same count the public constructor passes to mapBindings, covering
        // array positions 0 through 71.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(72);
        // All twenty includes sit under the view at position 1 and use the same layout. The three
        // arrays line up entry by entry, so the first entry gives the tag name, array position 5
        // and layout resource for the first include, and the last entry gives position 24. Adding
        // a slot means changing all three arrays, the count 72 and every position after 24.
        sIncludes.setIncludes(1, 
            new String[] {"layout_slot_common_home", "layout_slot_common_home", "layout_slot_common_home", "layout_slot_common_home", "layout_slot_common_home", "layout_slot_common_home", "layout_slot_common_home", "layout_slot_common_home", "layout_slot_common_home", "layout_slot_common_home", "layout_slot_common_home", "layout_slot_common_home", "layout_slot_common_home", "layout_slot_common_home", "layout_slot_common_home", "layout_slot_common_home", "layout_slot_common_home", "layout_slot_common_home", "layout_slot_common_home", "layout_slot_common_home"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
            new int[] {R.layout.layout_slot_common_home, R.layout.layout_slot_common_home, R.layout.layout_slot_common_home, R.layout.layout_slot_common_home, R.layout.layout_slot_common_home, R.layout.layout_slot_common_home, R.layout.layout_slot_common_home, R.layout.layout_slot_common_home, R.layout.layout_slot_common_home, R.layout.layout_slot_common_home, R.layout.layout_slot_common_home, R.layout.layout_slot_common_home, R.layout.layout_slot_common_home, R.layout.layout_slot_common_home, R.layout.layout_slot_common_home, R.layout.layout_slot_common_home, R.layout.layout_slot_common_home, R.layout.layout_slot_common_home, R.layout.layout_slot_common_home, R.layout.layout_slot_common_home});
        // Maps view ids to fixed positions 25 through 71 in the bindings array, so mapBindings can
        // place each view it finds by id. Positions 0 to 4 are not listed: they hold the root, the
        // include parent and the three RecyclerViews, and their tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 25);
        sViewsWithIds.put(R.id.iv_location_homepage, 26);
        sViewsWithIds.put(R.id.tv_delivery, 27);
        sViewsWithIds.put(R.id.tv_delivery_location, 28);
        sViewsWithIds.put(R.id.tv_change_location, 29);
        sViewsWithIds.put(R.id.txtCartCount, 30);
        sViewsWithIds.put(R.id.tvCart, 31);
        sViewsWithIds.put(R.id.tvStoreId, 32);
        sViewsWithIds.put(R.id.tvFavorite, 33);
        sViewsWithIds.put(R.id.layout_search, 34);
        sViewsWithIds.put(R.id.extSearch, 35);
        sViewsWithIds.put(R.id.nsv_scroll, 36);
        sViewsWithIds.put(R.id.tv_category_header, 37);
        sViewsWithIds.put(R.id.layout_free_delivery, 38);
        sViewsWithIds.put(R.id.tv_free_delivery, 39);
        sViewsWithIds.put(R.id.layoutCommunity, 40);
        sViewsWithIds.put(R.id.txtCommunityTitle, 41);
        sViewsWithIds.put(R.id.layoutStoreLocator, 42);
        sViewsWithIds.put(R.id.iv_marker, 43);
        sViewsWithIds.put(R.id.txtStoresHeader, 44);
        sViewsWithIds.put(R.id.txtStoreLocation, 45);
        sViewsWithIds.put(R.id.txtAutoLocation, 46);
        sViewsWithIds.put(R.id.txtStoreNear, 47);
        sViewsWithIds.put(R.id.btnFindStores, 48);
        sViewsWithIds.put(R.id.txtNoStores, 49);
        sViewsWithIds.put(R.id.layoutDeliveryBanner, 50);
        sViewsWithIds.put(R.id.imgViewBannerDelivery, 51);
        sViewsWithIds.put(R.id.layout_Customer, 52);
        sViewsWithIds.put(R.id.txtContactHeader, 53);
        sViewsWithIds.put(R.id.iv_contact_mail, 54);
        sViewsWithIds.put(R.id.txtContactMail, 55);
        sViewsWithIds.put(R.id.txtContactPhone, 56);
        sViewsWithIds.put(R.id.iv_whats_app, 57);
        sViewsWithIds.put(R.id.txt_whats_app, 58);
        sViewsWithIds.put(R.id.layoutDeliveryInfo, 59);
        sViewsWithIds.put(R.id.ivReturn12, 60);
        sViewsWithIds.put(R.id.ivReturn22, 61);
        sViewsWithIds.put(R.id.ivReturn32, 62);
        sViewsWithIds.put(R.id.appCompatTextView15, 63);
        sViewsWithIds.put(R.id.view2, 64);
        sViewsWithIds.put(R.id.appCompatTextView16, 65);
        sViewsWithIds.put(R.id.view3, 66);
        sViewsWithIds.put(R.id.appCompatTextView17, 67);
        sViewsWithIds.put(R.id.txtContactFollow, 68);
        sViewsWithIds.put(R.id.iv_facebook, 69);
        sViewsWithIds.put(R.id.iv_social, 70);
        // Position 71 is the last one, one less than the count 72 used by sIncludes and
        // mapBindings.
        sViewsWithIds.put(R.id.progressBar, 71);
    }

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 72-entry Object array
     * using sIncludes and sViewsWithIds, and the private constructor then unpacks that array by
     * position.
     */
    public FragmentHomeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array already filled by mapBindings, so the constructor only reads from it.
     */
    private FragmentHomeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of local observable fields, which matches local ids 0 to 19 in
        // onFieldChange, one per included slot. Each argument after it is a typed cast of one
        // array position. Every position from 0 to 71 appears exactly once, and a cast throws
        // ClassCastException if the layout holds a different view type at that position.
        super(bindingComponent, root, 20
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[5]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[14]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[15]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[16]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[17]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[18]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[19]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[20]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[21]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[22]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[23]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[6]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[24]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[7]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[8]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[9]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[10]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[11]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[12]
            , (com.solvano.android.databinding.LayoutSlotCommonHomeBinding) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[36]
            , (android.widget.ProgressBar) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[66]
            );
        // Positions 0 to 4 have no entry in sViewsWithIds, so these five views were found through
        // their layout tags. Now that the array holds them, their tags are cleared.
        this.layoutScroll.setTag(null);
        // Registers each included slot binding as contained in this one. The twenty calls follow
        // name order, so Slot10 comes before Slot2.
        setContainedBinding(this.layoutV2Slot1);
        setContainedBinding(this.layoutV2Slot10);
        setContainedBinding(this.layoutV2Slot11);
        setContainedBinding(this.layoutV2Slot12);
        setContainedBinding(this.layoutV2Slot13);
        setContainedBinding(this.layoutV2Slot14);
        setContainedBinding(this.layoutV2Slot15);
        setContainedBinding(this.layoutV2Slot16);
        setContainedBinding(this.layoutV2Slot17);
        setContainedBinding(this.layoutV2Slot18);
        setContainedBinding(this.layoutV2Slot19);
        setContainedBinding(this.layoutV2Slot2);
        setContainedBinding(this.layoutV2Slot20);
        setContainedBinding(this.layoutV2Slot3);
        setContainedBinding(this.layoutV2Slot4);
        setContainedBinding(this.layoutV2Slot5);
        setContainedBinding(this.layoutV2Slot6);
        setContainedBinding(this.layoutV2Slot7);
        setContainedBinding(this.layoutV2Slot8);
        setContainedBinding(this.layoutV2Slot9);
        // The root FrameLayout at position 0 is one of the five tag-located views cleared here.
        this.mainFrameLay.setTag(null);
        this.rvCommunity.setTag(null);
        this.rvHomepageCategory.setTag(null);
        this.rvStoreLocator.setTag(null);
        // Attaches this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Schedules the first bind. invalidateAll replaces the all-ones initial value of
        // mDirtyFlags with bit 22 and requests a rebind, so the first executeBindings reads the
        // view model and passes it on even if setViewModel was never called; in that case every
        // adapter is null.
        invalidateAll();
    }

    /**
     * Marks this binding and every slot as fully dirty, then asks for one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so pending bits 0 to 21 are dropped. That
                // includes bit 21, but 0x400000 & 0x600000 is still nonzero, so executeBindings
                // pushes the view model anyway. Slot bits 0 to 19 are never tested there, because
                // every slot runs on each pass.
                mDirtyFlags = 0x400000L;
        }
        // Each slot is invalidated directly because this binding's flag word does not cover the
        // slots' own internal state.
        layoutV2Slot1.invalidateAll();
        layoutV2Slot2.invalidateAll();
        layoutV2Slot3.invalidateAll();
        layoutV2Slot4.invalidateAll();
        layoutV2Slot5.invalidateAll();
        layoutV2Slot6.invalidateAll();
        layoutV2Slot7.invalidateAll();
        layoutV2Slot8.invalidateAll();
        layoutV2Slot9.invalidateAll();
        layoutV2Slot10.invalidateAll();
        layoutV2Slot11.invalidateAll();
        layoutV2Slot12.invalidateAll();
        layoutV2Slot13.invalidateAll();
        layoutV2Slot14.invalidateAll();
        layoutV2Slot15.invalidateAll();
        layoutV2Slot16.invalidateAll();
        layoutV2Slot17.invalidateAll();
        layoutV2Slot18.invalidateAll();
        layoutV2Slot19.invalidateAll();
        layoutV2Slot20.invalidateAll();
        // Requests the pass that runs executeBindings, which also runs the slots through
        // executeBindingsOn.
        requestRebind();
    }

    /**
     * Reports pending work anywhere in the tree. It checks its own flags first, under the lock,
     * then each slot in numeric order, and returns true at the first one with pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same monitor that guards every write to mDirtyFlags. Any
            // nonzero bit counts, including the all-ones value that exists before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutV2Slot1.hasPendingBindings()) {
            return true;
        }
        if (layoutV2Slot2.hasPendingBindings()) {
            return true;
        }
        if (layoutV2Slot3.hasPendingBindings()) {
            return true;
        }
        if (layoutV2Slot4.hasPendingBindings()) {
            return true;
        }
        if (layoutV2Slot5.hasPendingBindings()) {
            return true;
        }
        if (layoutV2Slot6.hasPendingBindings()) {
            return true;
        }
        if (layoutV2Slot7.hasPendingBindings()) {
            return true;
        }
        if (layoutV2Slot8.hasPendingBindings()) {
            return true;
        }
        if (layoutV2Slot9.hasPendingBindings()) {
            return true;
        }
        if (layoutV2Slot10.hasPendingBindings()) {
            return true;
        }
        if (layoutV2Slot11.hasPendingBindings()) {
            return true;
        }
        if (layoutV2Slot12.hasPendingBindings()) {
            return true;
        }
        if (layoutV2Slot13.hasPendingBindings()) {
            return true;
        }
        if (layoutV2Slot14.hasPendingBindings()) {
            return true;
        }
        if (layoutV2Slot15.hasPendingBindings()) {
            return true;
        }
        if (layoutV2Slot16.hasPendingBindings()) {
            return true;
        }
        if (layoutV2Slot17.hasPendingBindings()) {
            return true;
        }
        if (layoutV2Slot18.hasPendingBindings()) {
            return true;
        }
        if (layoutV2Slot19.hasPendingBindings()) {
            return true;
        }
        if (layoutV2Slot20.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding's flags are zero and none of the twenty slots report
        // pending work.
        return false;
    }

    /**
     * Untyped setter keyed by generated variable ids. Id 6 goes to setBanner1Data and id 41 to
     * setViewModel; the cast throws ClassCastException on an object of another type, while null
     * passes the cast. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setBanner1Data((com.solvano.android.model.home.HomeBanner1Data) variable);
        }
        else if (41 == variableId) {
            setViewModel((com.solvano.android.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner1Data(@Nullable com.solvano.android.model.home.HomeBanner1Data Banner1Data) {
        this.mBanner1Data = Banner1Data;
    }
    /**
     * Stores the view model and sets bit 21. executeBindings tests that bit through the mask
     * 0x600000, then re-reads the three adapters and passes the model to every slot.
     */
    @Override
    public void setViewModel(@Nullable com.solvano.android.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The flag write is locked because executeBindings reads and clears mDirtyFlags under the
        // same monitor; without the lock, a bit set between that read and the clear could be lost.
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Notifies observers of this binding with the same id 41 that setVariable routes to this
        // method.
        notifyPropertyChanged(41);
        // View updates wait for executeBindings; this line only requests that pass. Setting the
        // same model again still sets the bit and causes a rebind.
        super.requestRebind();
    }

    /**
     * Passes the owner to this binding first, then to each of the twenty slots, so all of them
     * observe with the same lifecycle. A null owner is passed on unchanged.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot1.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot2.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot3.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot4.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot5.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot6.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot7.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot8.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot9.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot10.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot11.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot12.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot13.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot14.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot15.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot16.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot17.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot18.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot19.setLifecycleOwner(lifecycleOwner);
        layoutV2Slot20.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change report by local field id, 0 to 19, where each id is one slot binding.
     * The id order is not the slot order: id 0 is slot 9 and id 5 is slot 1. Each handler sets the
     * flag bit whose number equals the local id. Ids outside 0 to 19 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutV2Slot9((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutV2Slot20((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
            case 2 :
                return onChangeLayoutV2Slot13((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
            case 3 :
                return onChangeLayoutV2Slot17((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
            case 4 :
                return onChangeLayoutV2Slot5((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
            case 5 :
                return onChangeLayoutV2Slot1((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
            case 6 :
                return onChangeLayoutV2Slot8((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
            case 7 :
                return onChangeLayoutV2Slot14((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
            case 8 :
                return onChangeLayoutV2Slot18((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
            case 9 :
                return onChangeLayoutV2Slot4((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
            case 10 :
                return onChangeLayoutV2Slot10((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
            case 11 :
                return onChangeLayoutV2Slot11((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
            case 12 :
                return onChangeLayoutV2Slot15((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
            case 13 :
                return onChangeLayoutV2Slot7((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
            case 14 :
                return onChangeLayoutV2Slot19((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
            case 15 :
                return onChangeLayoutV2Slot3((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
            case 16 :
                return onChangeLayoutV2Slot12((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
            case 17 :
                return onChangeLayoutV2Slot16((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
            case 18 :
                return onChangeLayoutV2Slot6((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
            case 19 :
                return onChangeLayoutV2Slot2((com.solvano.android.databinding.LayoutSlotCommonHomeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Records only a whole-binding change, BR._all, by setting bit 0 (0x1), and returns true to
     * say the change was taken. Any other field id from the slot leaves the flags alone and
     * returns false.
     */
    private boolean onChangeLayoutV2Slot9(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot9, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for local id 1, which sets bit 1 (0x2).
     */
    private boolean onChangeLayoutV2Slot20(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot20, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutV2Slot13(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot13, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutV2Slot17(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot17, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 sets 0x10, which is 1 << 4; each handler follows this rule of shifting 1 by its
     * own local id.
     */
    private boolean onChangeLayoutV2Slot5(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot5, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutV2Slot1(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot1, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutV2Slot8(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot8, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutV2Slot14(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot14, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutV2Slot18(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot18, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutV2Slot4(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot4, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutV2Slot10(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot10, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutV2Slot11(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot11, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutV2Slot15(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot15, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutV2Slot7(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot7, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutV2Slot19(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot19, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutV2Slot3(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot3, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutV2Slot12(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot12, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutV2Slot16(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot16, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18 sets 0x40000, which is 1 << 18, that is 262144.
     */
    private boolean onChangeLayoutV2Slot6(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot6, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last slot handler: local id 19 sets bit 19 (0x80000). executeBindings tests only bits 21 and
     * 22, so a slot change alone never re-reads the view model.
     */
    private boolean onChangeLayoutV2Slot2(com.solvano.android.databinding.LayoutSlotCommonHomeBinding LayoutV2Slot2, int fieldId) {
        if (fieldId == com.solvano.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. It takes and clears the flags, updates this layout's own bindings
     * if a view model change or full invalidation is pending, and then runs every slot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen together under the lock, so a flag set during the rest of
        // this method survives for the next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so all the work below uses one model even if
        // setViewModel replaces the field meanwhile.
        com.solvano.android.viewmodel.HomeViewModel viewModel = mViewModel;
        com.solvano.android.view.home.adapter.HomeCategoryAdapter viewModelHomePageCategoryAdapter = null;
        com.solvano.android.view.storelocator.StoreLocatorAdapter viewModelStoreAdapter = null;
        com.solvano.android.view.home.adapter.CommunityAdapter viewModelCommunityAdapter = null;

        // The mask 0x600000 covers bit 21 (setViewModel) and bit 22 (invalidateAll). After
        // setViewModel the copy is 0x200000, and 0x200000 & 0x600000 is nonzero, so the adapters
        // are read. A copy of 0x20 from slot 1 alone gives zero and skips this block.
        if ((dirtyFlags & 0x600000L) != 0) {



                // With a null model the three adapters stay null, and the setAdapter calls below
                // receive null.
                if (viewModel != null) {
                    // read viewModel.homePageCategoryAdapter
                    viewModelHomePageCategoryAdapter = viewModel.getHomePageCategoryAdapter();
                    // read viewModel.storeAdapter
                    viewModelStoreAdapter = viewModel.getStoreAdapter();
                    // read viewModel.communityAdapter
                    viewModelCommunityAdapter = viewModel.getCommunityAdapter();
                }
        }
        // Tests the same mask again, so the model and adapters are pushed only on passes where
        // they were just read; passes that only run slots leave these views untouched.
        if ((dirtyFlags & 0x600000L) != 0) {

            // Every slot receives the same model object, even when it is null.
            this.layoutV2Slot1.setViewModel(viewModel);
            this.layoutV2Slot10.setViewModel(viewModel);
            this.layoutV2Slot11.setViewModel(viewModel);
            this.layoutV2Slot12.setViewModel(viewModel);
            this.layoutV2Slot13.setViewModel(viewModel);
            this.layoutV2Slot14.setViewModel(viewModel);
            this.layoutV2Slot15.setViewModel(viewModel);
            this.layoutV2Slot16.setViewModel(viewModel);
            this.layoutV2Slot17.setViewModel(viewModel);
            this.layoutV2Slot18.setViewModel(viewModel);
            this.layoutV2Slot19.setViewModel(viewModel);
            this.layoutV2Slot2.setViewModel(viewModel);
            this.layoutV2Slot20.setViewModel(viewModel);
            this.layoutV2Slot3.setViewModel(viewModel);
            this.layoutV2Slot4.setViewModel(viewModel);
            this.layoutV2Slot5.setViewModel(viewModel);
            this.layoutV2Slot6.setViewModel(viewModel);
            this.layoutV2Slot7.setViewModel(viewModel);
            this.layoutV2Slot8.setViewModel(viewModel);
            this.layoutV2Slot9.setViewModel(viewModel);
            // Each RecyclerView gets the adapter read from the model above, or null when there was
            // no model.
            this.rvCommunity.setAdapter(viewModelCommunityAdapter);
            this.rvHomepageCategory.setAdapter(viewModelHomePageCategoryAdapter);
            this.rvStoreLocator.setAdapter(viewModelStoreAdapter);
        }
        // Runs each slot's pending bindings after the model was passed in above, so a slot binds
        // against the new model in this same pass. This part runs on every pass, whatever the
        // flags were.
        executeBindingsOn(layoutV2Slot1);
        executeBindingsOn(layoutV2Slot2);
        executeBindingsOn(layoutV2Slot3);
        executeBindingsOn(layoutV2Slot4);
        executeBindingsOn(layoutV2Slot5);
        executeBindingsOn(layoutV2Slot6);
        executeBindingsOn(layoutV2Slot7);
        executeBindingsOn(layoutV2Slot8);
        executeBindingsOn(layoutV2Slot9);
        executeBindingsOn(layoutV2Slot10);
        executeBindingsOn(layoutV2Slot11);
        executeBindingsOn(layoutV2Slot12);
        executeBindingsOn(layoutV2Slot13);
        executeBindingsOn(layoutV2Slot14);
        executeBindingsOn(layoutV2Slot15);
        executeBindingsOn(layoutV2Slot16);
        executeBindingsOn(layoutV2Slot17);
        executeBindingsOn(layoutV2Slot18);
        executeBindingsOn(layoutV2Slot19);
        executeBindingsOn(layoutV2Slot20);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_v2_slot9
        flag 1 (0x2L): layout_v2_slot20
        flag 2 (0x4L): layout_v2_slot13
        flag 3 (0x8L): layout_v2_slot17
        flag 4 (0x10L): layout_v2_slot5
        flag 5 (0x20L): layout_v2_slot1
        flag 6 (0x40L): layout_v2_slot8
        flag 7 (0x80L): layout_v2_slot14
        flag 8 (0x100L): layout_v2_slot18
        flag 9 (0x200L): layout_v2_slot4
        flag 10 (0x400L): layout_v2_slot10
        flag 11 (0x800L): layout_v2_slot11
        flag 12 (0x1000L): layout_v2_slot15
        flag 13 (0x2000L): layout_v2_slot7
        flag 14 (0x4000L): layout_v2_slot19
        flag 15 (0x8000L): layout_v2_slot3
        flag 16 (0x10000L): layout_v2_slot12
        flag 17 (0x20000L): layout_v2_slot16
        flag 18 (0x40000L): layout_v2_slot6
        flag 19 (0x80000L): layout_v2_slot2
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): invalidateAll
    flag mapping end*/
}
