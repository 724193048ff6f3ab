/*
 * Binds one delivery date to its row by setting the data, the row position and the shared listener
 * as binding variables, so the layout's own expressions decide the display and clicks.
 */
package com.solvano.android.view.checkout.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemDeliveryDatesBinding
import com.solvano.android.model.checkout.ApplicableDeliverySlotsItem
import com.solvano.android.util.BaseClickListener

class DeliveryTypesDateViewHolder(
    private val viewBinding: ItemDeliveryDatesBinding,
    private val radioListener: BaseClickListener<ApplicableDeliverySlotsItem>
) : RecyclerView.ViewHolder(viewBinding.root) {


    fun setModelDate(data:  ApplicableDeliverySlotsItem) {
        viewBinding.data = data
        // adapterPosition is -1 (NO_POSITION) if the holder is not attached to a position.
        viewBinding.position = adapterPosition
        viewBinding.listener = radioListener
    }
}
