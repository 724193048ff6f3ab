/*
 * Fills one time-slot row from a SlotsItem through data binding: the item, the holder's adapter
 * position and the shared listener go into the binding variables, the background is reset to a
 * fixed drawable, and the radio button mirrors isSelected.
 */
package com.solvano.android.view.checkout.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.R
import com.solvano.android.databinding.ItemSlottedSlotsBinding
import com.solvano.android.model.checkout.SlotsItem
import com.solvano.android.util.BaseClickListener

class DeliverySlotTimeViewHolder(
    private val viewBinding: ItemSlottedSlotsBinding,
    private val radioListener: BaseClickListener<SlotsItem>
) : RecyclerView.ViewHolder(viewBinding.root) {
    fun setModelDate(data: SlotsItem) {
        viewBinding.data = data
        viewBinding.position = adapterPosition
        viewBinding.listener = radioListener
        viewBinding.layoutTime.background =
            ContextCompat.getDrawable(viewBinding.root.context, R.drawable.standard_delivery_gradient_3_sides)
        // Set on every bind because holders are recycled, so without this line a reused row would
        // keep the previous slot's checked state.
        viewBinding.radioSlot.isChecked = data.isSelected
    }
}
