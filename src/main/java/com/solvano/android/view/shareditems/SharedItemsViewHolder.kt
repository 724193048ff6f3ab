/*
 * Binds one shared item to a grid row by passing the item, its adapter position and the shared
 * click listener to the layout binding. It then sets the price label itself.
 */
package com.solvano.android.view.shareditems

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.R
import com.solvano.android.databinding.ItemSharedItemsBinding
import com.solvano.android.model.shareditems.ItemsItem
import com.solvano.android.util.BaseClickListener

class SharedItemsViewHolder(private val viewBinding:ItemSharedItemsBinding,private val sharedListener: BaseClickListener<ItemsItem>) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelDate(data: ItemsItem) {
        viewBinding.data = data
        viewBinding.position = adapterPosition
        viewBinding.sharedListener = sharedListener
        // The price appears only when decimalPrice is non-empty and is not the text "null" or
        // "NULL". For example, "12.99" is shown, while "NULL" falls back to the not-available
        // string.
        if ((data.priceObj?.sales?.decimalPrice != null && !data.priceObj?.sales?.decimalPrice.isNullOrEmpty() &&
                        (data.priceObj?.sales?.decimalPrice.toString() != "null" && data.priceObj?.sales?.decimalPrice != "NULL"))) {
            viewBinding.txtSavedProductPrice.text = data.priceObj?.sales?.decimalPrice.toString()
        } else {
            viewBinding.txtSavedProductPrice.text = viewBinding.txtSavedProductPrice.context.getString(R.string.not_available)
        }
    }
}
