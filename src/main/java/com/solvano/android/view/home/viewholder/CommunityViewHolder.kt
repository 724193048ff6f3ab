/*
 * Binds a CJsonBodyItem into a community row and sets its title text itself, turning a "#" in the
 * body text into a line break.
 */
package com.solvano.android.view.home.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemHomeCommunityBinding
import com.solvano.android.model.home.CJsonBodyItem
import com.solvano.android.util.BaseClickListener

class CommunityViewHolder(

    private val viewBinding: ItemHomeCommunityBinding,
    private val listener: BaseClickListener<CJsonBodyItem>

) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelData(data: CJsonBodyItem) {

        viewBinding.data = data
        viewBinding.position = adapterPosition
        viewBinding.listener = listener

        if (data.cBodyText.toString().contains("#")) {
            val s = data.cBodyText.toString()
            // Splitting "Sale#Today" gives ["Sale", "Today"], shown as "Sale\nToday"; only the
            // first two pieces are used, so text after a second "#" is dropped.
            val value = s.split("#".toRegex()).toTypedArray()
            val value1 = value[0]
            val value2 = value[1]

            viewBinding.txtCommunityTitle.setText(value1 + "\n" + value2)
        } else {
            viewBinding.txtCommunityTitle.setText(data.cBodyText.toString())
        }

    }
}
