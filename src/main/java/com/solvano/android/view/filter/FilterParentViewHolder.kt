/*
 * Binds one RefinementsItem row in a RecyclerView list: the item, its adapter position and the
 * click listener go to the data-binding layout, then title and background colors are set by
 * selection state.
 */
package com.solvano.android.view.filter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.R
import com.solvano.android.databinding.ItemFilterParentBinding
import com.solvano.android.model.RefinementsItem
import com.solvano.android.util.BaseClickListener

class FilterParentViewHolder(private val viewBinding: ItemFilterParentBinding, private val listener: BaseClickListener<RefinementsItem>) :
    RecyclerView.ViewHolder(viewBinding.root) {
    fun setModelDate(
        data: RefinementsItem
    ) {

        viewBinding.data = data
        // The position is read once per bind, so the layout holds this bind's value until the row
        // is bound again.
        viewBinding.position = this.adapterPosition
        viewBinding.listener = listener

        // A null isSelected counts as unselected. Both branches set both colors so a recycled
        // holder never keeps a previous row's colors.
        if (data.isSelected == true) {
            viewBinding.txtTitle.setTextColor(ContextCompat.getColor(viewBinding.txtTitle.context,R.color.blue))
            viewBinding.consLayout.setBackgroundColor(ContextCompat.getColor(viewBinding.consLayout.context,R.color.white))
        } else {
            viewBinding.txtTitle.setTextColor(ContextCompat.getColor(viewBinding.txtTitle.context,R.color.black))
            viewBinding.consLayout.setBackgroundColor(ContextCompat.getColor(viewBinding.consLayout.context,R.color.greyLight))
        }

    }
}
