/*
 * Binds one product variant into a list row, passing the item, its adapter position and the click
 * listener to the layout. The price decides whether the row shows a formatted price and is
 * enabled, or shows the not-available text and is disabled. Selection separately sets the radio
 * button and the background.
 */
package com.solvano.android.view.pdp.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.R
import com.solvano.android.databinding.ItemVariantsBinding
import com.solvano.android.model.pdp.VariantsItem
import com.solvano.android.util.BaseClickListener

class VariantsSelectorViewHolder(private val viewBinding: ItemVariantsBinding, private val listener: BaseClickListener<VariantsItem>) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelDate(data: VariantsItem) {
        viewBinding.data = data
        viewBinding.position = adapterPosition
        viewBinding.listener = listener

        // A zero or null price, or orderable explicitly false, marks the variant unavailable; a
        // null orderable with a positive price stays enabled.
        if(data.price==0.0 || data.price == null || data.orderable==false) {
            viewBinding.txtPrice.text = viewBinding.txtPrice.context.getString(R.string.not_available)
            viewBinding.clMain.isEnabled = false
        }
        else {
            // %.02f keeps two decimals, so a price of 499.5 is shown as 499.50 after the currency
            // sign.
            viewBinding.txtPrice.text = "\u20B9 " + String.format("%.02f", data.price)
            viewBinding.clMain.isEnabled = true
        }


        if (data.isSelected == true) {
            viewBinding.rbSelected.isChecked = true
            viewBinding.clMain.background = ContextCompat.getDrawable(viewBinding.clMain.context, R.drawable.bg_variant_selected)
        } else {
            viewBinding.rbSelected.isChecked = false
            viewBinding.clMain.background = ContextCompat.getDrawable(viewBinding.clMain.context, R.drawable.bg_variant_unselected)
        }

    }
}
