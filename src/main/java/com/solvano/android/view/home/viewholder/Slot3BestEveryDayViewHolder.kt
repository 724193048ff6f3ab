/*
 * Binds one Assets item into a best-deals row layout, handing the binding the item, its adapter
 * position and the shared click listener.
 */
package com.solvano.android.view.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemHomeBestDealsBinding
import com.solvano.android.model.home.Assets
import com.solvano.android.util.BaseClickListener

class Slot3BestEveryDayViewHolder(private val viewBinding: ItemHomeBestDealsBinding, private val listener: BaseClickListener<Assets>) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelDate(data: Assets)
    {
        viewBinding.data = data
        // Read at each bind, so the position matches where this holder currently sits in the
        // adapter.
        viewBinding.position = adapterPosition
        viewBinding.listener = listener
    }
}
