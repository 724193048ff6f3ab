/*
 * Keeps an other-language row's binding and the shared listener. On each bind it writes the item,
 * the holder's adapterPosition and that listener into the binding, replacing whatever a recycled
 * row showed before.
 */
package com.solvano.android.view.welcome

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemOthersLanguageListBinding
import com.solvano.android.model.OtherLanguageData
import com.solvano.android.util.BaseClickListener

class OthersLanguageViewHolder(
    private val viewBinding: ItemOthersLanguageListBinding,
    private val listener: BaseClickListener<OtherLanguageData>
) :
    RecyclerView.ViewHolder(viewBinding.root) {
    fun setModelDate(data: OtherLanguageData) {
        viewBinding.data = data
        viewBinding.position = adapterPosition
        viewBinding.listener = listener
    }
}
