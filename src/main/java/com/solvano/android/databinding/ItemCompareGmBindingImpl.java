/*
 * Shows two products side by side for comparison. setCompare1 and setCompare2 store two MPDataItem
 * values. From them the code fills each product's brand, name and first image, thirteen attribute
 * rows, and a wishlist flag in two included save-for-later bindings. The constructor maps a
 * 100-slot array of views from the root, keeps the views it updates, and calls invalidateAll to
 * schedule the first pass. Setters and child change callbacks set bits in mDirtyFlags under the
 * object lock. executeBindings takes and clears those bits, reads only what they ask for, updates
 * the matching views, then runs the included bindings.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solvano.android.R;

/**
 * Slots of the bindings array as used below: 0 is the NestedScrollView, 1 and 3 are the
 * ConstraintLayouts hosting the includes, 2 and 4 are the two AppCompatImageView slots, 5 to 8 are
 * the brand and name texts, 9 to 86 are the attribute rows, 87 and 88 are the included bindings,
 * and 89 to 99 are views found only by id.
 */
public class ItemCompareGmBindingImpl extends ItemCompareGmBinding {

    /**
     * Tells mapBindings which slots host an included layout, so that slot 87 or 88 receives a
     * child binding object rather than a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that carry an android id but no bound expression; mapBindings finds them by
     * id and stores them in the slots given here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 100 is the length of the bindings array and must equal the count passed to
        // mapBindings in the public constructor, which covers indices 0 to 99.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(100);
        // The layout in slot 1 includes include_save_for_later, and that include's binding goes
        // into slot 87, which the private constructor passes on as save1.
        sIncludes.setIncludes(1, 
            new String[] {"include_save_for_later"},
            new int[] {87},
            new int[] {com.solvano.android.R.layout.include_save_for_later});
        // The same layout is included a second time under slot 3, with its binding in slot 88
        // (save2); each copy is a separate binding object with its own state.
        sIncludes.setIncludes(3, 
            new String[] {"include_save_for_later"},
            new int[] {88},
            new int[] {com.solvano.android.R.layout.include_save_for_later});
        // Slot numbers here continue after the include slots, so 89 is the first free index and 99
        // the last that fits in 100; adding another id-only view means raising the array size in
        // both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 89);
        sViewsWithIds.put(R.id.cardImage1, 90);
        sViewsWithIds.put(R.id.txtPromoOffer1, 91);
        sViewsWithIds.put(R.id.cardImage2, 92);
        sViewsWithIds.put(R.id.txtPromoOffer2, 93);
        sViewsWithIds.put(R.id.txtSalesPrice1, 94);
        sViewsWithIds.put(R.id.txtSalesPrice2, 95);
        // The add-to-cart and out-of-stock buttons take slots 96 to 99; they receive no values in
        // executeBindings and are only handed to the superclass.
        sViewsWithIds.put(R.id.btnAddToCart1, 96);
        sViewsWithIds.put(R.id.btnOutOfStock1, 97);
        sViewsWithIds.put(R.id.btnAddToCart2, 98);
        sViewsWithIds.put(R.id.btnOutOfStock2, 99);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Host of the first include (slot 1 in sIncludes); it is kept as a field only so its tag can
     * be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * For each of the thirteen attributes, with k from 0 to 12, the slots repeat in steps of six.
     * The containers sit at 9+6k and 12+6k. The first product's texts sit at 10+6k and 13+6k, and
     * the second product's at 11+6k and 14+6k. For example, material (k=0) uses 9 to 14 and air
     * tight (k=12) uses 81 to 86.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * A container slot: its visibility comes from both products' values for one attribute, so it
     * is only touched in the shared block under mask 0x1c.
     */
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
    /**
     * Dimensions is k=1, so its containers are 15 and 18 (9+6 and 12+6), and the product texts are
     * 16, 19 and 17, 20.
     */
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
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView28;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView29;
    /**
     * Host of the second include (slot 3 in sIncludes), kept for the same tag clearing as
     * mboundView1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView31;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView34;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView35;
    /**
     * Warranty period is k=4: containers 33 and 36, first product 34 and 37, second product 35 and
     * 38.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView37;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView38;
    @NonNull
    private final android.widget.LinearLayout mboundView39;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView40;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView43;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView44;
    @NonNull
    private final android.widget.LinearLayout mboundView45;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView46;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView47;
    @NonNull
    private final android.widget.LinearLayout mboundView48;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView49;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView50;
    @NonNull
    private final android.widget.LinearLayout mboundView51;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView52;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView53;
    @NonNull
    private final android.widget.LinearLayout mboundView54;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView55;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView56;
    @NonNull
    private final android.widget.LinearLayout mboundView57;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView58;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView59;
    @NonNull
    private final android.widget.LinearLayout mboundView60;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView61;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView62;
    /**
     * Thread count is k=9: containers 63 and 66, first product 64 and 67, second product 65 and
     * 68.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView63;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView64;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView65;
    @NonNull
    private final android.widget.LinearLayout mboundView66;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView67;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView68;
    @NonNull
    private final android.widget.LinearLayout mboundView69;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView70;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView71;
    @NonNull
    private final android.widget.LinearLayout mboundView72;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView73;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView74;
    @NonNull
    private final android.widget.LinearLayout mboundView75;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView76;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView77;
    @NonNull
    private final android.widget.LinearLayout mboundView78;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView79;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView80;
    @NonNull
    private final android.widget.LinearLayout mboundView81;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView82;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView83;
    /**
     * The last container of the pattern: air tight, k=12, gives 12+72 = 84.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView84;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView85;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView86;
    /**
     * Material's first container (k=0, 9+0); in executeBindings it is the last view set in the
     * shared visibility block.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Takes a root that is already inflated. mapBindings walks it with sIncludes and sViewsWithIds
     * and returns exactly 100 slots, which the private constructor reads by index. If the layout
     * lacks a view for a slot, that slot is null and the setTag call on it below throws
     * NullPointerException.
     */
    public ItemCompareGmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 given to the superclass is the count of locally observed fields, matching the
     * localFieldId cases 0 and 1 in onFieldChange. The other arguments fill the superclass's view
     * fields in its own parameter order, which is why slots appear as 96, 98, 97, 99 rather than
     * in numeric order.
     */
    private ItemCompareGmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[96]
            , (androidx.appcompat.widget.AppCompatButton) bindings[98]
            , (androidx.appcompat.widget.AppCompatButton) bindings[97]
            , (androidx.appcompat.widget.AppCompatButton) bindings[99]
            , (androidx.cardview.widget.CardView) bindings[90]
            , (androidx.cardview.widget.CardView) bindings[92]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[89]
            , (com.solvano.android.databinding.IncludeSaveForLaterBinding) bindings[87]
            , (com.solvano.android.databinding.IncludeSaveForLaterBinding) bindings[88]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[91]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[95]
            );
        // mapBindings found these views by their layout tags. Clearing each tag leaves
        // View.getTag() null for any later code, while the id-only views in slots 89 to 99 keep
        // whatever they had.
        this.ivProduct1.setTag(null);
        this.ivProduct2.setTag(null);
        // Slot 0 is the NestedScrollView at the top of the layout.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each cast must match the view class at that slot; changing a view's class in the layout
        // without changing the field type here throws ClassCastException at construction.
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
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (androidx.appcompat.widget.AppCompatTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatTextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (androidx.appcompat.widget.AppCompatTextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (androidx.appcompat.widget.AppCompatTextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (androidx.appcompat.widget.AppCompatTextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (androidx.appcompat.widget.AppCompatTextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (androidx.appcompat.widget.AppCompatTextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (androidx.appcompat.widget.AppCompatTextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (androidx.appcompat.widget.AppCompatTextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (androidx.appcompat.widget.AppCompatTextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.LinearLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (androidx.appcompat.widget.AppCompatTextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (androidx.appcompat.widget.AppCompatTextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.LinearLayout) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (androidx.appcompat.widget.AppCompatTextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (androidx.appcompat.widget.AppCompatTextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.LinearLayout) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (androidx.appcompat.widget.AppCompatTextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (androidx.appcompat.widget.AppCompatTextView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.LinearLayout) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (androidx.appcompat.widget.AppCompatTextView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (androidx.appcompat.widget.AppCompatTextView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView60 = (android.widget.LinearLayout) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (androidx.appcompat.widget.AppCompatTextView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (androidx.appcompat.widget.AppCompatTextView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (android.widget.LinearLayout) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (androidx.appcompat.widget.AppCompatTextView) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (androidx.appcompat.widget.AppCompatTextView) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (android.widget.LinearLayout) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView67 = (androidx.appcompat.widget.AppCompatTextView) bindings[67];
        this.mboundView67.setTag(null);
        this.mboundView68 = (androidx.appcompat.widget.AppCompatTextView) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView69 = (android.widget.LinearLayout) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView70 = (androidx.appcompat.widget.AppCompatTextView) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView71 = (androidx.appcompat.widget.AppCompatTextView) bindings[71];
        this.mboundView71.setTag(null);
        this.mboundView72 = (android.widget.LinearLayout) bindings[72];
        this.mboundView72.setTag(null);
        this.mboundView73 = (androidx.appcompat.widget.AppCompatTextView) bindings[73];
        this.mboundView73.setTag(null);
        this.mboundView74 = (androidx.appcompat.widget.AppCompatTextView) bindings[74];
        this.mboundView74.setTag(null);
        this.mboundView75 = (android.widget.LinearLayout) bindings[75];
        this.mboundView75.setTag(null);
        this.mboundView76 = (androidx.appcompat.widget.AppCompatTextView) bindings[76];
        this.mboundView76.setTag(null);
        this.mboundView77 = (androidx.appcompat.widget.AppCompatTextView) bindings[77];
        this.mboundView77.setTag(null);
        this.mboundView78 = (android.widget.LinearLayout) bindings[78];
        this.mboundView78.setTag(null);
        this.mboundView79 = (androidx.appcompat.widget.AppCompatTextView) bindings[79];
        this.mboundView79.setTag(null);
        this.mboundView80 = (androidx.appcompat.widget.AppCompatTextView) bindings[80];
        this.mboundView80.setTag(null);
        this.mboundView81 = (android.widget.LinearLayout) bindings[81];
        this.mboundView81.setTag(null);
        this.mboundView82 = (androidx.appcompat.widget.AppCompatTextView) bindings[82];
        this.mboundView82.setTag(null);
        this.mboundView83 = (androidx.appcompat.widget.AppCompatTextView) bindings[83];
        this.mboundView83.setTag(null);
        this.mboundView84 = (android.widget.LinearLayout) bindings[84];
        this.mboundView84.setTag(null);
        this.mboundView85 = (androidx.appcompat.widget.AppCompatTextView) bindings[85];
        this.mboundView85.setTag(null);
        this.mboundView86 = (androidx.appcompat.widget.AppCompatTextView) bindings[86];
        this.mboundView86.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // save1 and save2 were stored by the super call above, so they can be registered here as
        // bindings contained in this one.
        setContainedBinding(this.save1);
        setContainedBinding(this.save2);
        this.txtBrandName1.setTag(null);
        this.txtBrandName2.setTag(null);
        this.txtProductName1.setTag(null);
        this.txtProductName2.setTag(null);
        // Ties this binding object to the root view, so it can be fetched from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Without this call the views would show their layout defaults until a setter ran. The
        // field initializer of mDirtyFlags has already run at this point, so the 0x10 written here
        // replaces its all-ones start value.
        invalidateAll();
    }

    /**
     * 0x10 is contained in every mask executeBindings tests (0x1c, 0x14, 0x18), so one pass after
     * this refreshes both products and the shared rows. Because this is an assignment, not an OR,
     * any pending 0x1 or 0x2 bit is dropped as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so they have pending work when executeBindingsOn
        // reaches them at the end of the next pass.
        save1.invalidateAll();
        save2.invalidateAll();
        // Schedules a pass rather than running executeBindings at once; several setter calls
        // before that pass are folded into one.
        requestRebind();
    }

    /**
     * True while this binding or either include still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the own flags are read under the lock; the includes are asked after it is
            // released, so this object's lock is never held while a child is queried.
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

    /**
     * Lets code that knows only variable ids set the products. Id 10 goes to setCompare2 and id 9
     * to setCompare1.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException at the cast; null passes the cast
        // and clears that product.
        if (10 == variableId) {
            setCompare2((com.solvano.android.model.MPDataItem) variable);
        }
        else if (9 == variableId) {
            setCompare1((com.solvano.android.model.MPDataItem) variable);
        }
        else {
            // Any other id leaves all state untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the second product and marks bit 0x4. For example, from clean flags a call leaves
     * mDirtyFlags at 0x4. In the next pass 0x1c and 0x14 match and 0x18 does not, so product 2's
     * views and the shared rows update while product 1's views stay as they are.
     */
    @Override
    public void setCompare2(@Nullable com.solvano.android.model.MPDataItem Compare2) {
        // The field write is outside the lock and only the flag update is synchronized;
        // executeBindings copies the field into a local after taking the flags.
        this.mCompare2 = Compare2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding under id 10, the same id setVariable routes to this
        // method.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Same as setCompare2 for the first product, using bit 0x8 and id 9; 0x8 matches masks 0x1c
     * and 0x18 only.
     */
    @Override
    public void setCompare1(@Nullable com.solvano.android.model.MPDataItem Compare1) {
        this.mCompare1 = Compare1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Hands the same owner to both includes, so all three bindings share one owner; passing null
     * clears it for all three.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        save1.setLifecycleOwner(lifecycleOwner);
        save2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the superclass when an observed object reports a change, with localFieldId naming
     * which one. A true result makes the superclass schedule a pass; unknown ids return false and
     * schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSave1((com.solvano.android.databinding.IncludeSaveForLaterBinding) object, fieldId);
            case 1 :
                return onChangeSave2((com.solvano.android.databinding.IncludeSaveForLaterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; other field ids are ignored. None of the masks
     * 0x1c, 0x14 and 0x18 contain 0x1, so the pass this causes changes no views of this binding
     * and only reaches save1 through executeBindingsOn.
     */
    private boolean onChangeSave1(com.solvano.android.databinding.IncludeSaveForLaterBinding Save1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeSave1 for the second include, setting bit 0x2 instead.
     */
    private boolean onChangeSave2(com.solvano.android.databinding.IncludeSaveForLaterBinding Save2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs once per scheduled pass. It first reads values according to the taken flags, then
     * writes views per product, then the shared rows, then runs the includes.
     */
    @Override
    protected void executeBindings() {
        // Meaning of the bits in mDirtyFlags: 0x1 means save1 reported a change, 0x2 save2, 0x4
        // the second product was set, 0x8 the first product was set, and 0x10 is a full
        // invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter called during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Each product is read once into a local, so a setter that replaces a field during the
        // pass cannot mix two items within one pass.
        com.solvano.android.model.MPDataItem compare2 = mCompare2;
        com.solvano.android.model.MPDataItem compare1 = mCompare1;
        // Every value starts as null and stays null when its product or any nested object is
        // missing; the view calls below receive that null as is.
        java.lang.Boolean compare2IsWishlist = null;
        java.lang.String compare1VmmThreadCount = null;
        java.lang.String compare2VmmThreadCount = null;
        java.lang.String compare2Brand = null;
        java.lang.String compare2Name = null;
        java.lang.String compare2DisBaseLink = null;
        java.lang.String compare1VmmDishwasherSafe = null;
        java.lang.String compare1VmmSalesPackageContent = null;
        java.lang.String compare1VmmCapacity = null;
        java.lang.String compare1VmmSize = null;
        java.lang.String compare2VmmCapacity = null;
        java.lang.String compare1VmmAirTight = null;
        java.lang.String compare1VmmInclusions = null;
        java.lang.String compare2VmmSalesPackageContent = null;
        java.lang.String compare1VmmGSM = null;
        java.lang.String compare1VmmWarrantyPeriod = null;
        java.lang.String compare1VmmMicrowaveSafe = null;
        java.lang.String compare2VmmInclusions = null;
        java.lang.String compare1VmmMaterial = null;
        java.lang.String compare2VmmGSM = null;
        java.lang.String compare1VmmDimensions = null;
        java.lang.String compare1VmmKeyFeatures = null;
        java.lang.String compare2VmmKeyFeatures = null;
        java.lang.String compare2VmmSize = null;
        java.lang.Boolean compare1IsWishlist = null;
        java.lang.String compare1Brand = null;
        java.lang.String compare1Name = null;
        java.lang.String compare1DisBaseLink = null;
        java.lang.String compare2VmmMicrowaveSafe = null;
        java.lang.String compare2VmmWarrantyPeriod = null;
        java.lang.String compare2VmmMaterial = null;
        java.lang.String compare2VmmAirTight = null;
        java.lang.String compare2VmmDimensions = null;
        java.lang.String compare2VmmDishwasherSafe = null;

        // Mask 0x1c matches either product or a full invalidation. The thirteen attribute strings
        // of both products are read whenever either changed, because each shared row below takes
        // one value from each side. For example, flags 0x8 (only setCompare1) still read product
        // 2's attributes here.
        if ((dirtyFlags & 0x1cL) != 0) {
                // A null second product skips all these reads, so all its attribute locals stay
                // null.
                if(compare2 != null) {
                    // read compare2.cVmmSalesPackageContent
                    compare2VmmSalesPackageContent = compare2.getCVmmSalesPackageContent();
                    // read compare2.cVmmInclusions
                    compare2VmmInclusions = compare2.getCVmmInclusions();
                    // read compare2.cVmmThreadCount
                    compare2VmmThreadCount = compare2.getCVmmThreadCount();
                    // read compare2.cVmmDishwasherSafe
                    compare2VmmDishwasherSafe = compare2.getCVmmDishwasherSafe();
                    // read compare2.cVmmAirTight
                    compare2VmmAirTight = compare2.getCVmmAirTight();
                    // read compare2.cVmmCapacity
                    compare2VmmCapacity = compare2.getCVmmCapacity();
                    // read compare2.cVmmMicrowaveSafe
                    compare2VmmMicrowaveSafe = compare2.getCVmmMicrowaveSafe();
                    // read compare2.cVmmWarrantyPeriod
                    compare2VmmWarrantyPeriod = compare2.getCVmmWarrantyPeriod();
                    // read compare2.cVmmKeyFeatures
                    compare2VmmKeyFeatures = compare2.getCVmmKeyFeatures();
                    // read compare2.cVmmGSM
                    compare2VmmGSM = compare2.getCVmmGSM();
                    // read compare2.cVmmDimensions
                    compare2VmmDimensions = compare2.getCVmmDimensions();
                    // read compare2.cVmmMaterial
                    compare2VmmMaterial = compare2.getCVmmMaterial();
                    // read compare2.cVmmSize
                    compare2VmmSize = compare2.getCVmmSize();
                }
                // The same reads for the first product; when it is null its attribute locals stay
                // null.
                if(compare1 != null) {
                    // read compare1.cVmmThreadCount
                    compare1VmmThreadCount = compare1.getCVmmThreadCount();
                    // read compare1.cVmmDishwasherSafe
                    compare1VmmDishwasherSafe = compare1.getCVmmDishwasherSafe();
                    // read compare1.cVmmSalesPackageContent
                    compare1VmmSalesPackageContent = compare1.getCVmmSalesPackageContent();
                    // read compare1.cVmmCapacity
                    compare1VmmCapacity = compare1.getCVmmCapacity();
                    // read compare1.cVmmSize
                    compare1VmmSize = compare1.getCVmmSize();
                    // read compare1.cVmmGSM
                    compare1VmmGSM = compare1.getCVmmGSM();
                    // read compare1.cVmmMicrowaveSafe
                    compare1VmmMicrowaveSafe = compare1.getCVmmMicrowaveSafe();
                    // read compare1.cVmmKeyFeatures
                    compare1VmmKeyFeatures = compare1.getCVmmKeyFeatures();
                    // read compare1.cVmmAirTight
                    compare1VmmAirTight = compare1.getCVmmAirTight();
                    // read compare1.cVmmWarrantyPeriod
                    compare1VmmWarrantyPeriod = compare1.getCVmmWarrantyPeriod();
                    // read compare1.cVmmMaterial
                    compare1VmmMaterial = compare1.getCVmmMaterial();
                    // read compare1.cVmmDimensions
                    compare1VmmDimensions = compare1.getCVmmDimensions();
                    // read compare1.cVmmInclusions
                    compare1VmmInclusions = compare1.getCVmmInclusions();
                }

            // Mask 0x14 matches only the second product or a full invalidation. Brand, name, image
            // groups and wishlist flag are read only here, because only product 2's own views use
            // them.
            if ((dirtyFlags & 0x14L) != 0) {
                java.util.List<com.solvano.android.model.ImageGroupsItem> compare2ImageGroups = null;
                com.solvano.android.model.ImageGroupsItem compare2ImageGroupsGetFromList0 = null;
                java.util.List<com.solvano.android.model.ImagesItem> compare2ImageGroupsGetFromList0Images = null;
                com.solvano.android.model.ImagesItem compare2ImageGroupsGetFromList0ImagesGetFromList0 = null;
                if (compare2 != null) {
                    // read compare2.brand
                    compare2Brand = compare2.getBrand();
                    // read compare2.name
                    compare2Name = compare2.getName();
                    // read compare2.imageGroups
                    compare2ImageGroups = compare2.getImageGroups();
                    // read compare2.cIsWishlist
                    compare2IsWishlist = compare2.getCIsWishlist();
                }
                // The image link is the disBaseLink of the first image in the first image group,
                // and each step is guarded. getFromList returns null for an index outside the
                // list, so an empty list gives a null link rather than an exception.
                if (compare2ImageGroups != null) {
                    // read compare2.imageGroups.getFromList(0)
                    compare2ImageGroupsGetFromList0 = getFromList(compare2ImageGroups, 0);
                }
                if (compare2ImageGroupsGetFromList0 != null) {
                    // read compare2.imageGroups.getFromList(0).images
                    compare2ImageGroupsGetFromList0Images = compare2ImageGroupsGetFromList0.getImages();
                }
                if (compare2ImageGroupsGetFromList0Images != null) {
                    // read compare2.imageGroups.getFromList(0).images.getFromList(0)
                    compare2ImageGroupsGetFromList0ImagesGetFromList0 = getFromList(compare2ImageGroupsGetFromList0Images, 0);
                }
                if (compare2ImageGroupsGetFromList0ImagesGetFromList0 != null) {
                    // read compare2.imageGroups.getFromList(0).images.getFromList(0).disBaseLink
                    compare2DisBaseLink = compare2ImageGroupsGetFromList0ImagesGetFromList0.getDisBaseLink();
                }
            }
            // Mask 0x18 matches only the first product or a full invalidation; it reads the same
            // fields and walks the same image chain for product 1.
            if ((dirtyFlags & 0x18L) != 0) {
                java.util.List<com.solvano.android.model.ImageGroupsItem> compare1ImageGroups = null;
                com.solvano.android.model.ImageGroupsItem compare1ImageGroupsGetFromList0 = null;
                java.util.List<com.solvano.android.model.ImagesItem> compare1ImageGroupsGetFromList0Images = null;
                com.solvano.android.model.ImagesItem compare1ImageGroupsGetFromList0ImagesGetFromList0 = null;
                if (compare1 != null) {
                    // read compare1.name
                    compare1Name = compare1.getName();
                    // read compare1.imageGroups
                    compare1ImageGroups = compare1.getImageGroups();
                    // read compare1.brand
                    compare1Brand = compare1.getBrand();
                    // read compare1.cIsWishlist
                    compare1IsWishlist = compare1.getCIsWishlist();
                }
                // An empty or missing image group list leaves compare1DisBaseLink null, which
                // loadImage then receives.
                if (compare1ImageGroups != null) {
                    // read compare1.imageGroups.getFromList(0)
                    compare1ImageGroupsGetFromList0 = getFromList(compare1ImageGroups, 0);
                }
                if (compare1ImageGroupsGetFromList0 != null) {
                    // read compare1.imageGroups.getFromList(0).images
                    compare1ImageGroupsGetFromList0Images = compare1ImageGroupsGetFromList0.getImages();
                }
                if (compare1ImageGroupsGetFromList0Images != null) {
                    // read compare1.imageGroups.getFromList(0).images.getFromList(0)
                    compare1ImageGroupsGetFromList0ImagesGetFromList0 = getFromList(compare1ImageGroupsGetFromList0Images, 0);
                }
                if (compare1ImageGroupsGetFromList0ImagesGetFromList0 != null) {
                    // read compare1.imageGroups.getFromList(0).images.getFromList(0).disBaseLink
                    compare1DisBaseLink = compare1ImageGroupsGetFromList0ImagesGetFromList0.getDisBaseLink();
                }
            }
        }
        // Product 1's own views change only under 0x18. For each attribute, visible is called on
        // two texts and setText on the second. The k-th attribute uses slots 10+6k and 13+6k, so
        // capacity (k=5) uses 40 and 43.
        if ((dirtyFlags & 0x18L) != 0) {
            // The link may be null when the product, its image groups or its images are missing;
            // loadImage receives it unchanged.
            com.solvano.android.util.BindingAdapterKt.loadImage(this.ivProduct1, compare1DisBaseLink);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView10, compare1VmmMaterial);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView13, compare1VmmMaterial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, compare1VmmMaterial);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView16, compare1VmmDimensions);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView19, compare1VmmDimensions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, compare1VmmDimensions);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView22, compare1VmmSalesPackageContent);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView25, compare1VmmSalesPackageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, compare1VmmSalesPackageContent);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView28, compare1VmmKeyFeatures);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView31, compare1VmmKeyFeatures);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, compare1VmmKeyFeatures);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView34, compare1VmmWarrantyPeriod);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView37, compare1VmmWarrantyPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, compare1VmmWarrantyPeriod);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView40, compare1VmmCapacity);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView43, compare1VmmCapacity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, compare1VmmCapacity);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView46, compare1VmmInclusions);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView49, compare1VmmInclusions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView49, compare1VmmInclusions);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView52, compare1VmmSize);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView55, compare1VmmSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView55, compare1VmmSize);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView58, compare1VmmGSM);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView61, compare1VmmGSM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView61, compare1VmmGSM);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView64, compare1VmmThreadCount);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView67, compare1VmmThreadCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView67, compare1VmmThreadCount);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView70, compare1VmmMicrowaveSafe);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView73, compare1VmmMicrowaveSafe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView73, compare1VmmMicrowaveSafe);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView76, compare1VmmDishwasherSafe);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView79, compare1VmmDishwasherSafe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView79, compare1VmmDishwasherSafe);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView82, compare1VmmAirTight);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView85, compare1VmmAirTight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView85, compare1VmmAirTight);
            // The wishlist flag may be null, either because the product is null or because the
            // item returns null. It is set here so it is in place before executeBindingsOn(save1)
            // runs the include at the end of this pass.
            this.save1.setIsWishList(compare1IsWishlist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBrandName1, compare1Brand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductName1, compare1Name);
        }
        // Product 2's own views change only under 0x14, using slots 11+6k and 14+6k; for example,
        // GSM (k=8) uses 59 and 62.
        if ((dirtyFlags & 0x14L) != 0) {
            com.solvano.android.util.BindingAdapterKt.loadImage(this.ivProduct2, compare2DisBaseLink);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView11, compare2VmmMaterial);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView14, compare2VmmMaterial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, compare2VmmMaterial);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView17, compare2VmmDimensions);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView20, compare2VmmDimensions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, compare2VmmDimensions);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView23, compare2VmmSalesPackageContent);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView26, compare2VmmSalesPackageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, compare2VmmSalesPackageContent);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView29, compare2VmmKeyFeatures);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView32, compare2VmmKeyFeatures);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, compare2VmmKeyFeatures);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView35, compare2VmmWarrantyPeriod);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView38, compare2VmmWarrantyPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, compare2VmmWarrantyPeriod);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView41, compare2VmmCapacity);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView44, compare2VmmCapacity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, compare2VmmCapacity);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView47, compare2VmmInclusions);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView50, compare2VmmInclusions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView50, compare2VmmInclusions);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView53, compare2VmmSize);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView56, compare2VmmSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView56, compare2VmmSize);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView59, compare2VmmGSM);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView62, compare2VmmGSM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView62, compare2VmmGSM);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView65, compare2VmmThreadCount);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView68, compare2VmmThreadCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView68, compare2VmmThreadCount);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView71, compare2VmmMicrowaveSafe);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView74, compare2VmmMicrowaveSafe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView74, compare2VmmMicrowaveSafe);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView77, compare2VmmDishwasherSafe);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView80, compare2VmmDishwasherSafe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView80, compare2VmmDishwasherSafe);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView83, compare2VmmAirTight);
            com.solvano.android.util.BindingAdapterKt.visible(this.mboundView86, compare2VmmAirTight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView86, compare2VmmAirTight);
            // Same hand-off for the second include, which executeBindingsOn(save2) runs after
            // executeBindingsOn(save1).
            this.save2.setIsWishList(compare2IsWishlist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBrandName2, compare2Brand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductName2, compare2Name);
        }
        // Runs whenever either product changed, and every call gets both products' current values
        // for one attribute. Each attribute owns two containers, 9+6k and 12+6k. Material's pair
        // is split: 12 is set first and 9 last.
        if ((dirtyFlags & 0x1cL) != 0) {
            // rows stay visible while either product has a value for them
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView12, compare1VmmMaterial, compare2VmmMaterial);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView15, compare1VmmDimensions, compare2VmmDimensions);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView18, compare1VmmDimensions, compare2VmmDimensions);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView21, compare1VmmSalesPackageContent, compare2VmmSalesPackageContent);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView24, compare1VmmSalesPackageContent, compare2VmmSalesPackageContent);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView27, compare1VmmKeyFeatures, compare2VmmKeyFeatures);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView30, compare1VmmKeyFeatures, compare2VmmKeyFeatures);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView33, compare1VmmWarrantyPeriod, compare2VmmWarrantyPeriod);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView36, compare1VmmWarrantyPeriod, compare2VmmWarrantyPeriod);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView39, compare1VmmCapacity, compare2VmmCapacity);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView42, compare1VmmCapacity, compare2VmmCapacity);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView45, compare1VmmInclusions, compare2VmmInclusions);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView48, compare1VmmInclusions, compare2VmmInclusions);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView51, compare1VmmSize, compare2VmmSize);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView54, compare1VmmSize, compare2VmmSize);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView57, compare1VmmGSM, compare2VmmGSM);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView60, compare1VmmGSM, compare2VmmGSM);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView63, compare1VmmThreadCount, compare2VmmThreadCount);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView66, compare1VmmThreadCount, compare2VmmThreadCount);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView69, compare1VmmMicrowaveSafe, compare2VmmMicrowaveSafe);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView72, compare1VmmMicrowaveSafe, compare2VmmMicrowaveSafe);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView75, compare1VmmDishwasherSafe, compare2VmmDishwasherSafe);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView78, compare1VmmDishwasherSafe, compare2VmmDishwasherSafe);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView81, compare1VmmAirTight, compare2VmmAirTight);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView84, compare1VmmAirTight, compare2VmmAirTight);
            com.solvano.android.util.BindingAdapterKt.visibleGone(this.mboundView9, compare1VmmMaterial, compare2VmmMaterial);
        }
        // The includes run last, after setIsWishList has given them their new values, so one pass
        // brings this binding and both includes up to date together.
        executeBindingsOn(save1);
        executeBindingsOn(save2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
