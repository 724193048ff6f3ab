/*
 * Binds one sorting option row by handing the item, its adapter position and the shared listener
 * to the layout's data-binding variables.
 */
package com.solvano.android.view.plp

import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemSortBinding
import com.solvano.android.model.SortingOptionsItem
import com.solvano.android.util.BaseClickListener

class SortViewHolder(
  private val viewBinding: ItemSortBinding,
  private val listener: BaseClickListener<SortingOptionsItem>
) :

  RecyclerView.ViewHolder(viewBinding.root) {
  fun setModelDate(data: SortingOptionsItem) {
    viewBinding.data = data
    viewBinding.position = adapterPosition
    viewBinding.listener = listener
  }
}
