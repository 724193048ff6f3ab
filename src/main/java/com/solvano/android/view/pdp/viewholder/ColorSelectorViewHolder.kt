/*
 * Binds one colour option into a list row through data binding, passing the layout the item, its
 * adapter position and the shared click listener. Every bind redraws the selection look: bold text
 * with a visible selector mark when selected, and regular text with an invisible mark otherwise.
 * Because both cases are set, a recycled row keeps nothing from its previous item.
 */
package com.solvano.android.view.pdp.viewholder

import android.os.Build
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.R
import com.solvano.android.databinding.ItemColorSelectorBinding
import com.solvano.android.model.pdp.ValuesItem
import com.solvano.android.util.BaseClickListener

class ColorSelectorViewHolder(private val viewBinding: ItemColorSelectorBinding, private val listener: BaseClickListener<ValuesItem>) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelDate(data: ValuesItem) {
        viewBinding.data = data
        viewBinding.position = adapterPosition
        val context = viewBinding.txtColorName.context

        viewBinding.listener = listener

        when {
            // A null isSelected counts as not selected and takes the else branch.
            data.isSelected == true -> {

                // Below API 23 only the setTextAppearance overload that takes a Context exists,
                // hence the version check in both branches.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    viewBinding.txtColorName.setTextAppearance(context, R.style.Text_Medium_Bold_Black)
                } else {
                    viewBinding.txtColorName.setTextAppearance(R.style.Text_Medium_Bold_Black)
                }
                viewBinding.ivSelector.visibility = View.VISIBLE

            }
            else -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    viewBinding.txtColorName.setTextAppearance(context, R.style.Text_Medium_Black)
                } else {
                    viewBinding.txtColorName.setTextAppearance(R.style.Text_Medium_Black)
                }
                viewBinding.ivSelector.visibility = View.INVISIBLE

            }
        }
    }
}
