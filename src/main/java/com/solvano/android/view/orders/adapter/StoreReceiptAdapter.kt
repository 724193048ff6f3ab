/*
 * Lists OfflineDataItem receipts in a RecyclerView, one ItemStoreReceiptBinding row each, bound
 * through StoreReceiptViewHolder.setModelData. A single invoice listener is given to each holder
 * when it is created.
 */
package com.solvano.android.view.orders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemStoreReceiptBinding
import com.solvano.android.model.orders.OfflineDataItem
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.orders.viewholder.StoreReceiptViewHolder
import java.util.ArrayList

/**
 * list is public and kept by reference, so callers must notify the adapter after changing it.
 */
class StoreReceiptAdapter(val list: ArrayList<OfflineDataItem>, private val storeReceiptInvoiceListener: BaseClickListener<OfflineDataItem>) :
    RecyclerView.Adapter<StoreReceiptViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoreReceiptViewHolder {
        val inflator = LayoutInflater.from(parent.context)
        val binding = ItemStoreReceiptBinding.inflate(inflator, parent, false)
        // The listener is bound per holder, not per item, and the holder reports which item was
        // clicked.
        return StoreReceiptViewHolder(binding, storeReceiptInvoiceListener)
    }

    override fun onBindViewHolder(holder: StoreReceiptViewHolder, position: Int) {
        val curItem = list[position]
        holder.setModelData(curItem)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
