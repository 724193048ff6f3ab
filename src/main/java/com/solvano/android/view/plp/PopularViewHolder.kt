/*
 * Holds one popular-item row and fills its binding with the item, the position and the shared
 * click listener.
 */
package com.solvano.android.view.plp

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemPopularBinding
import com.solvano.android.model.NameAndId
import com.solvano.android.util.BaseClickListener

class PopularViewHolder(
    private val viewBinding: ItemPopularBinding,
    private val listener: BaseClickListener<NameAndId>
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelDate(data: NameAndId) {
        viewBinding.data = data
        // The position is read when setModelDate runs, so the listener in the layout receives the
        // position the row had at bind time.
        viewBinding.position = adapterPosition
        viewBinding.listener = listener
    }
}
