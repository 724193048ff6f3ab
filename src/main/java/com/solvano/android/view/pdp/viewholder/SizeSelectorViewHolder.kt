/*
 * Binds one size option into a list row through data binding, passing the item, its adapter
 * position and the shared click listener. The background and text colour are set in two ordered
 * steps. Availability first picks the normal or disabled look, then a true selection overrides
 * both with the selected look.
 */
package com.solvano.android.view.pdp.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.R
import com.solvano.android.databinding.ItemSizeSelectorBinding
import com.solvano.android.model.pdp.ValuesItem
import com.solvano.android.util.BaseClickListener

class SizeSelectorViewHolder(private val viewBinding: ItemSizeSelectorBinding, private val listener: BaseClickListener<ValuesItem>) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelDate(data: ValuesItem) {
        viewBinding.data = data
        viewBinding.position = adapterPosition

        viewBinding.listener = listener

        // If isEnabled is null the disabled look is used, so the background and colour are always
        // set on this recycled view.
        if (data.isEnabled == true) {
            viewBinding.clMain.background = ContextCompat.getDrawable(viewBinding.clMain.context, R.drawable.bg_size)
            viewBinding.txtSizeName.setTextColor(ContextCompat.getColor(viewBinding.txtSizeName.context, R.color.black))
        } else {
            viewBinding.clMain.background = ContextCompat.getDrawable(viewBinding.clMain.context, R.drawable.bg_size_disabled)
            viewBinding.txtSizeName.setTextColor(ContextCompat.getColor(viewBinding.txtSizeName.context, R.color.grey))
        }


        // This runs after the enabled check so that the selected look wins, even for a size that
        // is not enabled; a null isSelected keeps the first step's look.
        if (data.isSelected == true) {
            viewBinding.clMain.background = ContextCompat.getDrawable(viewBinding.clMain.context, R.drawable.bg_size_selected)
            viewBinding.txtSizeName.setTextColor(ContextCompat.getColor(viewBinding.txtSizeName.context, R.color.white))
        }



    }
}
