/*
 * Shows a list of AssetsItem entries in a RecyclerView, one BestDealsViewHolder per row. Every
 * holder gets the same click listener when it is created, and each bind passes the holder the item
 * at its position.
 */
package com.solvano.android.view.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemHomeBestDealsBinding
import com.solvano.android.model.home.AssetsItem
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.home.viewholder.BestDealsViewHolder

class BestDealsAdapter(
    private val list: ArrayList<AssetsItem>,
    private val listener: BaseClickListener<AssetsItem>
) :
    RecyclerView.Adapter<BestDealsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BestDealsViewHolder {
        // The binding is inflated with no parent, so the inflater does not apply the layout params
        // from the item's root XML.
        return BestDealsViewHolder(
            ItemHomeBestDealsBinding.inflate(LayoutInflater.from(parent.context)),
            listener
        )
    }

    override fun onBindViewHolder(holder: BestDealsViewHolder, position: Int) {
        holder.apply {
            setModelDate(list[position])
        }
    }

    override fun getItemCount(): Int {
        // Reads the live list size, so a caller that changes the list must notify the adapter.
        return list.size
    }
}
