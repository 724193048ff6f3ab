/*
 * Binds two MPDataItem products side by side in a comparison row. It fills text, images and row
 * visibility from each product, and passes each product's wishlist flag to one of two included
 * save-for-later bindings. Setters and include changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, reads only the product fields the bits
 * select, and writes them to the views. The flag starts with every bit set. The constructor then
 * calls invalidateAll, so the first pass binds everything before anything else needs to run.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;
import com.solvano.android.model.MPDataItem;

public class ItemCompareFmcgBindingImpl extends ItemCompareFmcgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves forty slots: mapBindings returns an Object array of this length, and the
        // private constructor reads indexes 0 to 39 from it.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The view in slot 1 hosts an include_save_for_later layout whose binding goes into slot
        // 27. The next call does the same for slot 3 into slot 28. Those two slots become save1
        // and save2.
        sIncludes.setIncludes(1, 
            new String[] {"include_save_for_later"},
            new int[] {27},
            new int[] {R.layout.include_save_for_later});
        sIncludes.setIncludes(3, 
            new String[] {"include_save_for_later"},
            new int[] {28},
            new int[] {R.layout.include_save_for_later});
        // Views with an id but no expression of their own go into slots 29 to 39, so the
        // superclass can expose them as named fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 29);
        sViewsWithIds.put(R.id.cardImage1, 30);
        sViewsWithIds.put(R.id.txtPromoOffer1, 31);
        sViewsWithIds.put(R.id.cardImage2, 32);
        sViewsWithIds.put(R.id.txtPromoOffer2, 33);
        sViewsWithIds.put(R.id.txtSalesPrice1, 34);
        sViewsWithIds.put(R.id.txtSalesPrice2, 35);
        sViewsWithIds.put(R.id.btnAddToCart1, 36);
        sViewsWithIds.put(R.id.btnOutOfStock1, 37);
        sViewsWithIds.put(R.id.btnAddToCart2, 38);
        sViewsWithIds.put(R.id.btnOutOfStock2, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView26;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * mboundView7 and mboundView8 receive the two product names. The numbered views from 9 to 26
     * make up the comparison rows, whose visibility and text follow the key-features,
     * sales-package and size values.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Walks the inflated tree once through mapBindings, using sIncludes and sViewsWithIds to fill
     * the 40-slot array. It then hands that array to the private constructor.
     */
    public ItemCompareFmcgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ItemCompareFmcgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two included bindings, watched as local fields 0
        // and 1. Each slot index cast here must match the tables built in the static block, or the
        // cast fails or picks up the wrong view.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[38]
            , (androidx.appcompat.widget.AppCompatButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatButton) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (com.solvano.android.databinding.IncludeSaveForLaterBinding) bindings[27]
            , (com.solvano.android.databinding.IncludeSaveForLaterBinding) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            );
        // Clears the tag that the inflated layout left on each bound view for mapBindings to find,
        // so the tag no longer marks the view once it is mapped.
        this.ivProduct1.setTag(null);
        this.ivProduct2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Makes this binding the container of each include, so the two save-for-later bindings are
        // tied to this one rather than standing alone.
        setContainedBinding(this.save1);
        setContainedBinding(this.save2);
        this.txtBrandName1.setTag(null);
        this.txtBrandName2.setTag(null);
        // Attaches this binding to the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Forces the first full bind. Bit 0x10 is part of all three masks tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing. Bit 0x10 alone already selects every block in executeBindings,
        // so any other pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated as well, so their own views rebind on the same full
        // refresh.
        save1.invalidateAll();
        save2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local bit is set or either include still has bindings to
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (save1.hasPendingBindings()) {
            return true;
        }
        if (save2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 10 and 9 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setCompare2((MPDataItem) variable);
        }
        else if (9 == variableId) {
            setCompare1((MPDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompare2(@Nullable MPDataItem Compare2) {
        // Only the flag update is under the lock. Bit 0x4 selects the compare2 block and the
        // shared row block on the next pass, but not the compare1 block.
        this.mCompare2 = Compare2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCompare1(@Nullable MPDataItem Compare1) {
        // Bit 0x8 selects the compare1 block and the shared row block, but not the compare2 block.
        this.mCompare1 = Compare1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        save1.setLifecycleOwner(lifecycleOwner);
        save2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is save1 and 1 is save2, matching bits 0x1 and 0x2. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSave1((com.solvano.android.databinding.IncludeSaveForLaterBinding) object, fieldId);
            case 1 :
                return onChangeSave2((com.solvano.android.databinding.IncludeSaveForLaterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSave1(com.solvano.android.databinding.IncludeSaveForLaterBinding Save1, int fieldId) {
        // Only fieldId 0 marks the flag and returns true. Any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1, and 0x2 below, fall in none of the masks used in executeBindings. A
                    // change from an include alone therefore only reaches the executeBindingsOn
                    // calls at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSave2(com.solvano.android.databinding.IncludeSaveForLaterBinding Save2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both products are read once into locals, so the whole pass works from one pair even if a
        // setter replaces a field meanwhile.
        com.solvano.android.model.MPDataItem compare2 = mCompare2;
        java.lang.String cVmmSalesPackageContent2 = null;
        java.lang.String cVmmKeyFeatures2 = null;
        java.lang.String cVmmSize2 = null;
        java.lang.String cVmmSalesPackageContent1 = null;
        java.lang.Boolean compare1CIsWishlist = null;
        java.lang.String compare1Name = null;
        java.util.List<com.solvano.android.model.ImageGroupsItem> compare2ImageGroups = null;
        java.util.List<com.solvano.android.model.ImageGroupsItem> compare1ImageGroups = null;
        java.lang.String compare1Brand = null;
        java.lang.String cVmmSize1 = null;
        java.lang.String compare2Brand = null;
        java.lang.String compare2Name = null;
        java.lang.String cVmmKeyFeatures1 = null;
        com.solvano.android.model.ImageGroupsItem imageGroupsItem1 = null;
        java.lang.String compare2DisBaseLink = null;
        com.solvano.android.model.ImagesItem imagesItem1 = null;
        com.solvano.android.model.ImagesItem imagesItem = null;
        java.lang.Boolean compare2CIsWishlist = null;
        com.solvano.android.model.ImageGroupsItem imageGroupsItem = null;
        java.util.List<com.solvano.android.model.ImagesItem> compare2ImageGroupsImages = null;
        java.util.List<com.solvano.android.model.ImagesItem> compare1ImageGroupsImages = null;
        com.solvano.android.model.MPDataItem compare1 = mCompare1;
        java.lang.String compare1DisBaseLink = null;

        // Mask 0x1c is bits 0x4, 0x8 and 0x10. Both products' row values are read whenever either
        // one changes, because the shared row block below needs both sides. For example, after
        // only setCompare2, the flags are 0x4 and 0x4 & 0x1c is non-zero, so compare1's values are
        // re-read too.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (compare2 != null) {
                    // read compare2.cVmmSalesPackageContent
                    cVmmSalesPackageContent2 = compare2.getCVmmSalesPackageContent();
                    // read compare2.cVmmKeyFeatures
                    cVmmKeyFeatures2 = compare2.getCVmmKeyFeatures();
                    // read compare2.cVmmSize
                    cVmmSize2 = compare2.getCVmmSize();
                }
                if (compare1 != null) {
                    // read compare1.cVmmSalesPackageContent
                    cVmmSalesPackageContent1 = compare1.getCVmmSalesPackageContent();
                    // read compare1.cVmmSize
                    cVmmSize1 = compare1.getCVmmSize();
                    // read compare1.cVmmKeyFeatures
                    cVmmKeyFeatures1 = compare1.getCVmmKeyFeatures();
                }
        }
        // Mask 0x14 is compare2 or a full refresh. With flags 0x8 from setCompare1, 0x8 & 0x14 is
        // 0, so this block is skipped and product 2's views are left as they were.
        if ((dirtyFlags & 0x14L) != 0) {



                if (compare2 != null) {
                    // read compare2.brand
                    compare2Brand = compare2.getBrand();
                    // read compare2.name
                    compare2Name = compare2.getName();
                    // read compare2.imageGroups
                    compare2ImageGroups = compare2.getImageGroups();
                    // read compare2.cIsWishlist
                    compare2CIsWishlist = compare2.getCIsWishlist();
                }


                // Each step of the image path, the first group, then its images, then the first
                // image's link, runs only if the step before gave a non-null value. A null
                // anywhere leaves compare2DisBaseLink null, and that null is passed to loadImage.
                if (compare2ImageGroups != null) {
                    // read compare2.imageGroups[0]
                    imageGroupsItem = getFromList(compare2ImageGroups, 0);
                }

                if(imageGroupsItem != null) {
                    // read compare2.imageGroups[0].images
                    compare2ImageGroupsImages = imageGroupsItem.getImages();
                }


                if (compare2ImageGroupsImages != null) {
                    // read compare2.imageGroups[0].images[0]
                    imagesItem = getFromList(compare2ImageGroupsImages, 0);
                }

                if(imagesItem != null) {
                    // read compare2.imageGroups[0].images[0].disBaseLink
                    compare2DisBaseLink = imagesItem.getDisBaseLink();
                }
        }
        // Mask 0x18 is compare1 or a full refresh. With flags 0x4 from setCompare2, 0x4 & 0x18 is
        // 0, so product 1's name, brand, image and wishlist are not read.
        if ((dirtyFlags & 0x18L) != 0) {



                if (compare1 != null) {
                    // read compare1.name
                    compare1Name = compare1.getName();
                    // read compare1.imageGroups
                    compare1ImageGroups = compare1.getImageGroups();
                    // read compare1.brand
                    compare1Brand = compare1.getBrand();
                    // read compare1.cIsWishlist
                    compare1CIsWishlist = compare1.getCIsWishlist();
                }


                // Same null-guarded path as for product 2, ending in compare1DisBaseLink.
                if (compare1ImageGroups != null) {
                    // read compare1.imageGroups[0]
                    imageGroupsItem1 = getFromList(compare1ImageGroups, 0);
                }

                if(imageGroupsItem1 != null) {
                    // read compare1.imageGroups[0].images
                    compare1ImageGroupsImages = imageGroupsItem1.getImages();
                }


                if (compare1ImageGroupsImages != null) {
                    // read compare1.imageGroups[0].images[0]
                    imagesItem1 = getFromList(compare1ImageGroupsImages, 0);
                }

                if(imagesItem1 != null) {
                    // read compare1.imageGroups[0].images[0].disBaseLink
                    compare1DisBaseLink = imagesItem1.getDisBaseLink();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Product 1's side goes into the even-numbered views of each row pair. mboundView10,
            // 16 and 22 only have their visibility set from the value, while mboundView13, 19 and
            // 25 get both visibility and text.
            com.solvano.android.util.BindingAdapterKt.loadImage(this.ivProduct1, compare1DisBaseLink);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView10, cVmmKeyFeatures1);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView13, cVmmKeyFeatures1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, cVmmKeyFeatures1);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView16, cVmmSalesPackageContent1);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView19, cVmmSalesPackageContent1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, cVmmSalesPackageContent1);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView22, cVmmSize1);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView25, cVmmSize1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, cVmmSize1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, compare1Name);
            // Only stores the wishlist flag on the include. Its views update when
            // executeBindingsOn runs at the end of this pass.
            this.save1.setIsWishList(compare1CIsWishlist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBrandName1, compare1Brand);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Mirrors the product 1 block for product 2, using the odd-numbered views 11, 14, 17,
            // 20, 23 and 26, plus ivProduct2, mboundView8 and txtBrandName2.
            com.solvano.android.util.BindingAdapterKt.loadImage(this.ivProduct2, compare2DisBaseLink);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView11, cVmmKeyFeatures2);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView14, cVmmKeyFeatures2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, cVmmKeyFeatures2);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView17, cVmmSalesPackageContent2);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView20, cVmmSalesPackageContent2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, cVmmSalesPackageContent2);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView23, cVmmSize2);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView26, cVmmSize2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, cVmmSize2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, compare2Name);
            this.save2.setIsWishList(compare2CIsWishlist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBrandName2, compare2Brand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each row container receives both products' values, so its state depends on the pair,
            // not on either side alone. Containers 9 and 12 follow key features, 15 and 18 follow
            // sales package content, and 21 and 24 follow size.
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView12, cVmmKeyFeatures1, cVmmKeyFeatures2);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView15, cVmmSalesPackageContent1, cVmmSalesPackageContent2);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView18, cVmmSalesPackageContent1, cVmmSalesPackageContent2);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView21, cVmmSize1, cVmmSize2);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView24, cVmmSize1, cVmmSize2);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView9, cVmmKeyFeatures1, cVmmKeyFeatures2);
        }
        // Runs the includes last, so the wishlist flags set above are bound in this same pass.
        executeBindingsOn(save1);
        executeBindingsOn(save2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): save1
        flag 1 (0x2L): save2
        flag 2 (0x4L): compare2
        flag 3 (0x8L): compare1
        flag 4 (0x10L): null
    flag mapping end*/
}
