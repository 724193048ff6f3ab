/*
 * Holds a row's binding and the shared click listener. Every bind writes the item, the holder's
 * adapterPosition and the listener into the binding variables, so a recycled row shows its current
 * item.
 */
package com.solvano.android.view.welcome

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemLanguageListBinding
import com.solvano.android.model.LanguageData
import com.solvano.android.util.BaseClickListener

class LanguageViewHolder(private val viewBinding: ItemLanguageListBinding,   private val listener: BaseClickListener<LanguageData>) :
    RecyclerView.ViewHolder(viewBinding.root) {
    fun setModelDate(data: LanguageData,position:Int,selectedPosition:Int) {
        viewBinding.data = data
        viewBinding.position = adapterPosition
        viewBinding.listener = listener
    }
}
