/*
 * Shows a list of HitsItem orders, one ItemOrderHeaderBinding row each, bound through
 * OrdersHeaderViewHolder.setModelData. Each holder gets four order-level listeners typed on
 * HitsItem and three product-level listeners typed on ProductItems, all fixed when the holder is
 * created.
 */
package com.solvano.android.view.orders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemOrderHeaderBinding
import com.solvano.android.model.orders.HitsItem
import com.solvano.android.model.orders.ProductItems
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.orders.viewholder.OrdersHeaderViewHolder
import java.util.ArrayList

/**
 * list is a public property, so callers can read or replace its contents. The adapter needs a
 * notify call before any change is displayed.
 */
class OrdersHeaderAdapter(
    val list: ArrayList<HitsItem>,
    private val inVoiceCompletedOrderListener: BaseClickListener<HitsItem>,
    private val inVoiceNewOrderListener: BaseClickListener<HitsItem>,
    private val trackNewOrderListener: BaseClickListener<HitsItem>,
    private val cancelNewOrderListener: BaseClickListener<HitsItem>,
    private val productTileListener: BaseClickListener<ProductItems>,
    private val addCartListener: BaseClickListener<ProductItems>,
    private val ratingListener: BaseClickListener<ProductItems>
) :
    RecyclerView.Adapter<OrdersHeaderViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrdersHeaderViewHolder {
        val inflator = LayoutInflater.from(parent.context)
        val binding = ItemOrderHeaderBinding.inflate(inflator, parent, false)
        // The four HitsItem listeners share one type, so swapping two of them here would still
        // compile but send clicks to the wrong handler. The order must match the holder's
        // constructor.
        return OrdersHeaderViewHolder(
            binding,
            inVoiceCompletedOrderListener,
            inVoiceNewOrderListener,
            trackNewOrderListener,
            cancelNewOrderListener,
            productTileListener,
            addCartListener,
            ratingListener
        )

    }

    /**
     * Binding only passes the HitsItem on, and the holder decides how to present it.
     */
    override fun onBindViewHolder(holder: OrdersHeaderViewHolder, position: Int) {
        val curItem = list[position]
        holder.setModelData(curItem)
    }

}
