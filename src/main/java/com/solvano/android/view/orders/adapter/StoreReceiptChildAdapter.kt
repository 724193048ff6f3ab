/*
 * Lists ProductLineItemsItem entries in a RecyclerView, inflating ItemStoreReceiptChildBinding
 * rows and filling each through StoreReceiptChildViewHolder.setModelData.
 */
package com.solvano.android.view.orders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemStoreReceiptChildBinding
import com.solvano.android.model.orders.ProductLineItemsItem
import com.solvano.android.view.orders.viewholder.StoreReceiptChildViewHolder
import java.util.ArrayList

/**
 * No listener is taken, so these rows report no clicks back through the adapter.
 */
class StoreReceiptChildAdapter(val list: ArrayList<ProductLineItemsItem>) : RecyclerView.Adapter<StoreReceiptChildViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoreReceiptChildViewHolder {
        val inflator = LayoutInflater.from(parent.context)
        val binding = ItemStoreReceiptChildBinding.inflate(inflator, parent, false)
        return StoreReceiptChildViewHolder(binding)
    }

    /**
     * An empty list gives a count of zero, so this is never called and no rows appear.
     */
    override fun onBindViewHolder(holder: StoreReceiptChildViewHolder, position: Int) {
        val curItem = list[position]
        holder.setModelData(curItem)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
