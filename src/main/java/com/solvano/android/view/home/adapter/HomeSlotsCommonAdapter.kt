/*
 * Shows the assets of one SlotId as grid cells for a RecyclerView. The item count is the asset
 * list size, or 0 when slotData or its assets are null. Each cell gets the asset at its position
 * plus the slot's rowGrid and assetsRenderingType as strings, and clicks go through the listener
 * handed to SlotCommonViewHolder.
 */
package com.solvano.android.view.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemGridHomeSlotsImageviewBinding
import com.solvano.android.model.home.Assets
import com.solvano.android.model.home.SlotId
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.home.viewholder.SlotCommonViewHolder

class HomeSlotsCommonAdapter(
    private val slotData: SlotId?,
    private val listener: BaseClickListener<Assets>
) : RecyclerView.Adapter<SlotCommonViewHolder>() {

    private var gridType: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotCommonViewHolder {
        // Inflated with no parent, so the XML root's layout params are dropped and RecyclerView
        // applies its defaults.
        val binding = ItemGridHomeSlotsImageviewBinding.inflate(LayoutInflater.from(parent.context))
        return SlotCommonViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: SlotCommonViewHolder, position: Int) {
        holder.setModelData(
            slotData?.assets?.get(position),
            slotData?.rowGrid.toString(),
            slotData?.assetsRenderingType.toString())
    }

    override fun getItemCount(): Int {
        return slotData?.assets?.size ?: 0
    }

    fun updateGridType(gridType: String) {
        this.gridType = gridType
    }

}
