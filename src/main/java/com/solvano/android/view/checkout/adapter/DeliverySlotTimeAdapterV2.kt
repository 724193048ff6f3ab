/*
 * Shows a list of delivery time slots as RecyclerView rows, each built from
 * ItemSlottedSlotsBinding and handed the shared radio listener. Binding passes the item at that
 * position to the holder's setModelDate, which reflects the item's isSelected flag.
 */
package com.solvano.android.view.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemSlottedSlotsBinding
import com.solvano.android.model.checkout.SlotsItem
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.checkout.viewholder.DeliverySlotTimeViewHolder

class DeliverySlotTimeAdapterV2(
    val list: ArrayList<SlotsItem>,
    private val radioListener: BaseClickListener<SlotsItem>
) :
    RecyclerView.Adapter<DeliverySlotTimeViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliverySlotTimeViewHolder {
        return DeliverySlotTimeViewHolder(
            ItemSlottedSlotsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            radioListener
        )
    }

    override fun onBindViewHolder(holder: DeliverySlotTimeViewHolder, position: Int) {
        // 0 encodes MeasureSpec.UNSPECIFIED, so the row is measured at its wanted size before the
        // new data is bound.
        holder.itemView.measure(0, 0)
        val data = list[position]
        data.let { holder.setModelDate(data) }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only clears the flags in the list; rows on screen change after the caller notifies the
     * adapter and they are rebound.
     */
    fun unselectAllItems() {
        for (item in list) {
            item.isSelected = false
        }
    }
}
