/*
 * Shows delivery time slots in a RecyclerView. Holders are built from an inflated time item
 * binding plus the shared radio listener. Each bind measures the row and then lets the holder
 * style the slot and size its label. Edits to the list show only after the adapter is notified.
 */
package com.solvano.android.view.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemDeliveryTimeBinding
import com.solvano.android.model.checkout.SlotsItem
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.checkout.viewholder.DeliveryTypesTimeViewHolder

import java.util.ArrayList

class DeliveryTypesTimeAdapter(
    val list: ArrayList<SlotsItem>,
    private val radioListener: BaseClickListener<SlotsItem>
) : RecyclerView.Adapter<DeliveryTypesTimeViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeliveryTypesTimeViewHolder {
        return DeliveryTypesTimeViewHolder(
            ItemDeliveryTimeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            radioListener
        )
    }

    override fun onBindViewHolder(holder: DeliveryTypesTimeViewHolder, position: Int) {
        // A spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so the row measures to its content.
        // setModelDate then sets the label width after this.
        holder.itemView.measure(0, 0)
        holder.setModelDate(list[position])
    }

    override fun getItemCount() = list.size

}
