/*
 * Binds a SlotIdItems chip into a sub-category list and styles it from the item's isSelected flag
 * each time it is bound.
 */
package com.solvano.android.view.home.viewholder

import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.R
import com.solvano.android.databinding.ItemHomeSubCategoryBinding
import com.solvano.android.model.home.SlotIdItems
import com.solvano.android.util.BaseClickListener

class HomeSubCategoryViewHolder(

    private val viewBinding: ItemHomeSubCategoryBinding,
    private val listener: BaseClickListener<SlotIdItems>

) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelDate(data: SlotIdItems) {

        viewBinding.data = data
        viewBinding.position = adapterPosition
        viewBinding.listener = listener

        // Both branches set the background and the text color because a recycled holder would
        // otherwise keep the previous row's style. Selected items get the sub-category background
        // with white text, and unselected items get the normal background with black text.
        if (data.isSelected) {
            viewBinding.consLayout.setBackgroundResource(R.drawable.bg_sub_category)
            viewBinding.txtTitle.setTextColor(Color.parseColor("#ffffff"))
        } else {
            viewBinding.consLayout.setBackgroundResource(R.drawable.bg_sub_category_normal)
            viewBinding.txtTitle.setTextColor(Color.parseColor("#000000"))
        }
    }
}
