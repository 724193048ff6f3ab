/*
 * Binds one filter value row by passing the item, its adapter position and the shared click
 * listener into the row's data-binding variables.
 */
package com.solvano.android.view.filter

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemFilterChildBinding
import com.solvano.android.model.ValuesItem
import com.solvano.android.util.BaseClickListener

class FilterChildViewHolder(private val viewBinding: ItemFilterChildBinding,private val listener: BaseClickListener<ValuesItem>) :
    RecyclerView.ViewHolder(viewBinding.root) {
    fun setModelDate(data: ValuesItem) {
        viewBinding.data = data
        // Read on every bind, so a recycled holder gets its current position.
        viewBinding.position = adapterPosition
        viewBinding.listener = listener
    }
}
