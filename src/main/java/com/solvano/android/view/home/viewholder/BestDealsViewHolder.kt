/*
 * Binds one AssetsItem into a data-bound best-deals row by giving the layout the item, its adapter
 * position and the shared click listener.
 */
package com.solvano.android.view.home.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemHomeBestDealsBinding
import com.solvano.android.model.home.AssetsItem
import com.solvano.android.util.BaseClickListener

class BestDealsViewHolder(

    private val viewBinding: ItemHomeBestDealsBinding,
    private val listener: BaseClickListener<AssetsItem>

) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelDate(data: AssetsItem) {
        viewBinding.data = data
        // The position is read at bind time, so it is the row index when this holder was last
        // bound.
        viewBinding.position = adapterPosition
        viewBinding.listener = listener
    }
}
