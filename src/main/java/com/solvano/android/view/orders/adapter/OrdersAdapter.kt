/*
 * Shows a list of ProductItems in a RecyclerView, inflating one ItemOrdersBinding row per holder
 * and handing each bound item to OrdersViewHolder.setModelData. The three click listeners go to
 * each holder once, at creation, not on every bind.
 */
package com.solvano.android.view.orders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemOrdersBinding
import com.solvano.android.model.orders.ProductItems
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.orders.viewholder.OrdersViewHolder
import java.util.ArrayList

/**
 * The adapter keeps the caller's list object itself, so later edits show only after the caller
 * notifies the adapter.
 */
class OrdersAdapter(
    private val list: ArrayList<ProductItems>,
    private val productTileListener: BaseClickListener<ProductItems>,
    private val addCartListener: BaseClickListener<ProductItems>,
    private val ratingListener: BaseClickListener<ProductItems>
) :
    RecyclerView.Adapter<OrdersViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrdersViewHolder {
        val inflator = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemOrdersBinding.inflate(inflator, parent, false)
        return OrdersViewHolder(binding, productTileListener, addCartListener, ratingListener)

    }

    /**
     * position indexes the list directly, so the item count and list contents must agree.
     */
    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {
        val curItem = list[position]
        holder.setModelData(curItem)
    }

}
