/*
 * Shows CJsonBodyItem entries as slot-six rows in a RecyclerView through HomepageSlot6ViewHolder.
 * The listener is set on every holder once, when it is created, and each bind passes the item at
 * its position.
 */
package com.solvano.android.view.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemHomepage6Binding
import com.solvano.android.model.home.CJsonBodyItem
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.home.viewholder.HomepageSlot6ViewHolder

class HomepageSlot6Adapter(
    private val list: ArrayList<CJsonBodyItem>,
    private val listener: BaseClickListener<CJsonBodyItem>
) :
    RecyclerView.Adapter<HomepageSlot6ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomepageSlot6ViewHolder {
        // Inflated without a parent, so the item root's XML layout params are dropped.
        return HomepageSlot6ViewHolder(
            ItemHomepage6Binding.inflate(LayoutInflater.from(parent.context)),
            listener
        )
    }

    override fun onBindViewHolder(holder: HomepageSlot6ViewHolder, position: Int) {
        holder.apply {
            setModelData(list[position])
        }
    }

    override fun getItemCount(): Int {
        // Reflects the current list size, so edits to the list need a notify call.
        return list.size
    }
}
