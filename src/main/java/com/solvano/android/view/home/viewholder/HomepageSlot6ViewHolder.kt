/*
 * Binds a CJsonBodyItem into a homepage slot 6 row and shows the row's title on every row except
 * the one at adapter position 0.
 */
package com.solvano.android.view.home.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemHomepage6Binding
import com.solvano.android.model.home.CJsonBodyItem
import com.solvano.android.util.BaseClickListener

class HomepageSlot6ViewHolder(

    private val viewBinding: ItemHomepage6Binding,
    private val listener: BaseClickListener<CJsonBodyItem>

) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelData(data: CJsonBodyItem) {

        viewBinding.data = data
        viewBinding.position = adapterPosition
        viewBinding.listener = listener

        // hide the slot 6 title on the first item
        if (adapterPosition == 0) {
            viewBinding.txtSlot6Title.visibility = View.GONE
        } else {
            // Visibility is reset here because a holder recycled from position 0 would otherwise
            // keep its title hidden.
            viewBinding.txtSlot6Title.visibility = View.VISIBLE
        }

    }
}
