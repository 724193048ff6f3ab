/*
 * Binds one category row. It passes the item, its position, the click listener and the name to the
 * data binding, and it attaches the nested subcategory adapter. isSelected switches the row
 * between an expanded look (subcategory list visible, up arrow) and a collapsed look (list hidden,
 * down arrow, a prompt naming the category).
 */
package com.solvano.android.view.category

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.R
import com.solvano.android.databinding.ItemCategoryListBinding
import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.util.BaseClickListener

class CategoryViewHolder(
    private val viewBinding: ItemCategoryListBinding,
    private val listener: BaseClickListener<CategoriesItem>
) :
    RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Set by CategoryAdapter just before each bind and attached to the nested list inside
     * setModelData.
     */
    var adapter: SubCategoryAdapter? = null

    fun setModelData(data: CategoriesItem) {
        viewBinding.setData(data)
        viewBinding.position = adapterPosition
        viewBinding.listener = listener
        viewBinding.dataName = data.name
        viewBinding.rvHomepageSubCategory.adapter = adapter

        if (data.isSelected) {
            viewBinding.rvHomepageSubCategory.visibility = View.VISIBLE
            viewBinding.txtCategoryDescription.text = "Shop by Category"
            viewBinding.txtCategoryName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_baseline_keyboard_arrow_up,
                0
            )
        } else {
            viewBinding.rvHomepageSubCategory.visibility = View.GONE
            // For example, a category named "Fruit" shows "Click here to explore Fruit category".
            viewBinding.txtCategoryDescription.text =
                "Click here to explore " + data.name + " category"
            viewBinding.txtCategoryName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_baseline_keyboard_arrow_down,
                0
            )
        }

        // The nested list scrolls back to its first item when no adapter is set or when the
        // adapter has items. A set adapter with zero items skips the scroll.
        if (adapter == null || adapter!!.itemCount != 0) {
            viewBinding.rvHomepageSubCategory.smoothScrollToPosition(0)
        }
    }
}
