/*
 * Binds one specification row into the layout behind ItemSpecApparelsBinding, passing the
 * Specifications item and the adapter position read at bind time.
 */
package com.solvano.android.view.pdp.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemSpecApparelsBinding
import com.solvano.android.model.pdp.Specifications

class SpecificationViewHolder(
    private val viewBinding: ItemSpecApparelsBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelDate(data: Specifications) {
        viewBinding.data = data
        viewBinding.position = adapterPosition
    }
}
