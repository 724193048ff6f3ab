/*
 * Binds one layout whose only data-driven view is txtpoint, filled from the first loyalty entry of
 * the CnCouponListModel given to setDataloiltypoint. The constructor resolves 27 view slots and
 * hands them to the fields of FragrementCouponCreditnoteBinding. Setters and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock, derives the text and writes it. Whole-number points are shown without
 * decimals and all others with two, chosen through two extra bits set only in the local copy of
 * the flags.
 */
package com.solvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvano.android.R;

public class FragrementCouponCreditnoteBindingImpl extends FragrementCouponCreditnoteBinding  {

    /**
     * No included layouts, so mapBindings resolves every slot from this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots 2 to 26 of the bindings array. Slots 0 and 1 are absent here;
        // they hold the root layout and txtpoint, the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.toplayout, 4);
        sViewsWithIds.put(R.id.loyaltipointlayout, 5);
        sViewsWithIds.put(R.id.txtheading, 6);
        sViewsWithIds.put(R.id.txloiltyotpheading, 7);
        sViewsWithIds.put(R.id.txloiltyotp, 8);
        sViewsWithIds.put(R.id.txotpcreditheading, 9);
        sViewsWithIds.put(R.id.txcreditotp, 10);
        sViewsWithIds.put(R.id.rvCNlistlayout, 11);
        sViewsWithIds.put(R.id.headinglayout, 12);
        sViewsWithIds.put(R.id.txt1, 13);
        sViewsWithIds.put(R.id.txt2, 14);
        sViewsWithIds.put(R.id.txt3, 15);
        sViewsWithIds.put(R.id.txcreditnoteavaliable, 16);
        sViewsWithIds.put(R.id.rvcreditnote, 17);
        sViewsWithIds.put(R.id.couponheadinglayout, 18);
        sViewsWithIds.put(R.id.txotpcoupontheading, 19);
        sViewsWithIds.put(R.id.txcoupontotp, 20);
        sViewsWithIds.put(R.id.Couponlistheadinglayout, 21);
        sViewsWithIds.put(R.id.txt1coupon, 22);
        sViewsWithIds.put(R.id.txt2coupon, 23);
        sViewsWithIds.put(R.id.txcouponnotavaliable, 24);
        sViewsWithIds.put(R.id.rvcouponlist, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
    }

    public FragrementCouponCreditnoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, one more than the highest slot index 26, so every mapped view has
        // a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragrementCouponCreditnoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds, so changing a view's type or slot
        // there needs the same change in this list. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on these two views are cleared after mapping so they act as ordinary views, and
        // setRootTag then records this binding on the root view.
        this.main.setTag(null);
        this.txtpoint.setTag(null);
        setRootTag(root);
        // The first rebind is scheduled last, once every field is assigned, so executeBindings
        // never meets an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh. It overwrites rather than ORs, and executeBindings
                // treats it like a data change because its tests use mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable IDs other than 18 and 1 are rejected with false, so callers can tell the layout
        // does not declare them.
        if (18 == variableId) {
            setDataloiltypoint((com.solvano.android.ApiResponseModel.CnCouponListModel) variable);
        }
        else if (1 == variableId) {
            setOtpdata((com.solvano.android.ApiResponseModel.OtpItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataloiltypoint(@Nullable com.solvano.android.ApiResponseModel.CnCouponListModel Dataloiltypoint) {
        // The field is written before the lock, and bit 0x1 is ORed so a pending full refresh is
        // kept. notifyPropertyChanged informs listeners of property 18 before the rebind is
        // requested.
        this.mDataloiltypoint = Dataloiltypoint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setOtpdata(@Nullable com.solvano.android.ApiResponseModel.OtpItems Otpdata) {
        this.mOtpdata = Otpdata;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one locked step. A setter running during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double dataloiltypointLoyalityCheckPointsDataGetLoyaltyPoints = null;
        java.lang.String dataloiltypointLoyalityCheckPointsDataLoyaltyPointsToString = null;
        double javaLangDoubleUnboxdataloiltypointLoyalityCheckPointsDataGetLoyaltyPoints = 0.0;
        int dataloiltypointLoyalityCheckPointsDataGetLoyaltyPointsInt0 = 0;
        // Copied to a local so the whole pass works on one model even if the setter runs
        // meanwhile.
        com.solvano.android.ApiResponseModel.CnCouponListModel dataloiltypoint = mDataloiltypoint;
        boolean androidxDatabindingViewDataBindingSafeUnboxLambda0IntegerNull = false;
        java.lang.String dataloiltypointLoyalityCheckPointsDataLoyaltyPointsToStringJavaLangString0Javautil = null;
        java.lang.String dataloiltypointLoyalityCheckPointsDataLoyaltyPointsGetJavaLangStringFormatJavaLangStringJavaLangString0Javautil = null;
        java.util.List<com.solvano.android.ApiResponseModel.loyalitydata> dataLoyalityCheckPointsData = null;
        com.solvano.android.ApiResponseModel.loyalitydata loyalityCheckPointsDataGetZero = null;

        // Mask 0x5 covers a new model (0x1) or a full refresh (0x4). Without either, txtpoint
        // keeps its current text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (dataloiltypoint != null) {
                    // read dataloiltypoint.loyalityCheckPointsData
                    dataLoyalityCheckPointsData = dataloiltypoint.getLoyalityCheckPointsData();
                }


                // Only the first entry is read. The list must be non-empty, since List.get(0) on
                // an empty list throws IndexOutOfBoundsException.
                if (dataLoyalityCheckPointsData != null) {
                    // read dataloiltypoint.loyalityCheckPointsData.get(0)
                    loyalityCheckPointsDataGetZero = dataLoyalityCheckPointsData.get(0);
                }


                if (loyalityCheckPointsDataGetZero != null) {
                    // read dataloiltypoint.loyalityCheckPointsData.get(0).loyaltyPoints
                    dataloiltypointLoyalityCheckPointsDataGetLoyaltyPoints = loyalityCheckPointsDataGetZero.getLoyalty_points();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(dataloiltypoint.loyalityCheckPointsData.get(0).loyaltyPoints)
                javaLangDoubleUnboxdataloiltypointLoyalityCheckPointsDataGetLoyaltyPoints = androidx.databinding.ViewDataBinding.safeUnbox(dataloiltypointLoyalityCheckPointsDataGetLoyaltyPoints);
                // When the points are null the int stays 0 and safeUnbox above has already given
                // 0.0, so the comparison below holds and txtpoint shows "0". A null model, list or
                // entry ends the same way.
                if (dataloiltypointLoyalityCheckPointsDataGetLoyaltyPoints != null) {
                    // read dataloiltypoint.loyalityCheckPointsData.get(0).loyaltyPoints.intValue()
                    dataloiltypointLoyalityCheckPointsDataGetLoyaltyPointsInt0 = dataloiltypointLoyalityCheckPointsDataGetLoyaltyPoints.intValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(dataloiltypoint.loyalityCheckPointsData.get(0).loyaltyPoints) == dataloiltypoint.loyalityCheckPointsData.get(0).loyaltyPoints.intValue()
                androidxDatabindingViewDataBindingSafeUnboxLambda0IntegerNull = (javaLangDoubleUnboxdataloiltypointLoyalityCheckPointsDataGetLoyaltyPoints) == (dataloiltypointLoyalityCheckPointsDataGetLoyaltyPointsInt0);
                if((dirtyFlags & 0x5L) != 0) {
                    // Equality of the double with its int cast decides the format. For example,
                    // 12.0 gives 12 == 12.0, sets 0x10 and shows "12", while 12.5 gives 12 !=
                    // 12.5, sets 0x8 and shows "12.50". Values beyond the int range saturate
                    // intValue and take the two-decimal path.
                    if(androidxDatabindingViewDataBindingSafeUnboxLambda0IntegerNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        // Only the string for the chosen branch is built; bits 0x8 and 0x10 never reach
        // mDirtyFlags.
        if ((dirtyFlags & 0x10L) != 0) {
                    // read String.valueOf(dataloiltypoint.loyalityCheckPointsData.get(0).loyaltyPoints.intValue())
                    dataloiltypointLoyalityCheckPointsDataLoyaltyPointsToStringJavaLangString0Javautil = java.lang.String.valueOf(dataloiltypointLoyalityCheckPointsDataGetLoyaltyPointsInt0);
        }
        // String.format uses the default locale, so the decimal separator may be a comma.
        if ((dirtyFlags & 0x8L) != 0) {
                    // read String.format("%.2f",dataloiltypoint.loyalityCheckPointsData.get(0).loyaltyPoints)
                    dataloiltypointLoyalityCheckPointsDataLoyaltyPointsGetJavaLangStringFormatJavaLangStringJavaLangString0Javautil = java.lang.String.format("%.2f", new java.lang.Object[]{dataloiltypointLoyalityCheckPointsDataGetLoyaltyPoints});
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // whole points are shown without decimals, anything else with two decimals
            dataloiltypointLoyalityCheckPointsDataLoyaltyPointsToString = ((androidxDatabindingViewDataBindingSafeUnboxLambda0IntegerNull) ? (dataloiltypointLoyalityCheckPointsDataLoyaltyPointsToStringJavaLangString0Javautil) : (dataloiltypointLoyalityCheckPointsDataLoyaltyPointsGetJavaLangStringFormatJavaLangStringJavaLangString0Javautil));
        }
        // setText runs under the same 0x5 test, so a full refresh with no model still writes "0".
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtpoint, dataloiltypointLoyalityCheckPointsDataLoyaltyPointsToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataloiltypoint
        flag 1 (0x2L): otpdata
        flag 2 (0x4L): null
        flag 3 (0x8L): loyalty points are not whole, String.format("%.2f", loyaltyPoints)
        flag 4 (0x10L): loyalty points are whole, String.valueOf(loyaltyPoints.intValue())
    flag mapping end*/
}
