/*
 * Renders CJsonBodyItem entries as community rows in a RecyclerView through CommunityViewHolder.
 * The shared listener is handed to each holder once, at creation, and every bind supplies the item
 * at the bound position.
 */
package com.solvano.android.view.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemHomeCommunityBinding
import com.solvano.android.model.home.CJsonBodyItem
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.home.viewholder.CommunityViewHolder

class CommunityAdapter(
    private val list: ArrayList<CJsonBodyItem>,
    private val listener: BaseClickListener<CJsonBodyItem>
) :
    RecyclerView.Adapter<CommunityViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityViewHolder {
        // Inflated without a parent, so the item root's XML layout params are not applied.
        return CommunityViewHolder(
            ItemHomeCommunityBinding.inflate(LayoutInflater.from(parent.context)),
            listener
        )
    }

    override fun onBindViewHolder(holder: CommunityViewHolder, position: Int) {
        holder.apply {
            setModelData(list[position])
        }
    }

    override fun getItemCount(): Int {
        // Tracks the backing list directly, so any change to it needs a matching notify call.
        return list.size
    }
}
