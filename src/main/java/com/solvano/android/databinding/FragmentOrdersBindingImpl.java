/*
 * Binds the orders layout: a static table maps view ids to slots in a 26-entry array, the
 * constructor hands those views to the parent class, and each rebind copies two adapters from an
 * OrdersViewModel onto the two RecyclerViews. Pending work lives in mDirtyFlags, guarded by
 * synchronizing on this. setViewModel sets bit 0x1 and invalidateAll sets 0x2, and executeBindings
 * consumes both through mask 0x3. The view model is the only variable and no observable fields
 * exist, so only those two methods cause a rebind.
 */
package com.solvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.R;

public class FragmentOrdersBindingImpl extends FragmentOrdersBinding {

    /**
     * Null because this layout has no included layouts that need their own binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives the array slot where mapBindings stores that view. Slots 0 to 2 are
        // absent: the root and the two RecyclerViews are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.txtToolbarName, 5);
        sViewsWithIds.put(R.id.txtCartCount, 6);
        sViewsWithIds.put(R.id.tvCart, 7);
        sViewsWithIds.put(R.id.tvFavorite, 8);
        sViewsWithIds.put(R.id.tvSearch, 9);
        sViewsWithIds.put(R.id.layoutMainOrders, 10);
        sViewsWithIds.put(R.id.layoutChooseType, 11);
        sViewsWithIds.put(R.id.btnOnlineOrder, 12);
        sViewsWithIds.put(R.id.btnStoreReceipts, 13);
        sViewsWithIds.put(R.id.txtStoreReceiptsEmpty, 14);
        sViewsWithIds.put(R.id.clStoreReceipt, 15);
        sViewsWithIds.put(R.id.clHeading, 16);
        sViewsWithIds.put(R.id.txtInvoiceNoTitle, 17);
        sViewsWithIds.put(R.id.txtDateTitle, 18);
        sViewsWithIds.put(R.id.txtAmountTitle, 19);
        sViewsWithIds.put(R.id.txtStoreTitle, 20);
        sViewsWithIds.put(R.id.layoutEmpty, 21);
        sViewsWithIds.put(R.id.imgViewEmptyData, 22);
        sViewsWithIds.put(R.id.txtEmpty, 23);
        sViewsWithIds.put(R.id.btnOrdersShopping, 24);
        sViewsWithIds.put(R.id.progressBar, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot in sViewsWithIds (25), so every slot fits. Any slot
        // number above 25 needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change. The casts are positional, so each slot must line up with the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapping has used them, and setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.rvOrders.setTag(null);
        this.rvStoreReceipt.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until it runs the RecyclerViews have no adapter from the view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces earlier bits. That is harmless because executeBindings
            // treats 0x1 and 0x2 alike.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((com.solvano.android.viewmodel.OrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solvano.android.viewmodel.OrdersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed, announces property 35, then queues a rebind.
            // Several calls before the rebind runs produce one pass that reads the latest
            // mViewModel.
            mDirtyFlags |= 0x1L;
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
        // Copying and clearing in one locked step means a setViewModel or invalidateAll during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvano.android.viewmodel.OrdersViewModel viewModel = mViewModel;
        com.solvano.android.view.orders.adapter.OrdersHeaderAdapter viewModelOrdersHeaderAdapter = null;
        com.solvano.android.view.orders.adapter.StoreReceiptAdapter viewModelStoreReceiptAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model both adapters stay null, and the setAdapter calls below
                // detach whatever adapters the lists held.
                if (viewModel != null) {
                    // read viewModel.ordersHeaderAdapter
                    viewModelOrdersHeaderAdapter = viewModel.getOrdersHeaderAdapter();
                    // read viewModel.storeReceiptAdapter
                    viewModelStoreReceiptAdapter = viewModel.getStoreReceiptAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rvOrders.setAdapter(viewModelOrdersHeaderAdapter);
            this.rvStoreReceipt.setAdapter(viewModelStoreReceiptAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
