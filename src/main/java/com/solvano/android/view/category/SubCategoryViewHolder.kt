/*
 * Binds one subcategory row by passing the item, its name, its position and the shared click
 * listener to the generated data binding.
 */
package com.solvano.android.view.category

import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemSubCategoryListBinding
import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.util.BaseClickListener

class SubCategoryViewHolder(
    private val viewBinding: ItemSubCategoryListBinding,
    private val listener: BaseClickListener<CategoriesItem>
) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelData(data: CategoriesItem) {
        viewBinding.setData(data)
        // adapterPosition is read when the row is bound and stays fixed until the next bind.
        viewBinding.position = adapterPosition
        viewBinding.listener = listener
        viewBinding.dataName = data.name
    }
}
