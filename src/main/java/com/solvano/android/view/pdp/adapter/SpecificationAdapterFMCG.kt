/*
 * Shows Specifications entries in a RecyclerView using the ItemSpecFmcgBinding row layout and
 * SpecificationViewHolderFMCG. It takes the same Specifications type as SpecificationAdapter, and
 * only the row layout and holder class differ.
 */
package com.solvano.android.view.pdp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemSpecFmcgBinding
import com.solvano.android.model.pdp.Specifications
import com.solvano.android.view.pdp.viewholder.SpecificationViewHolderFMCG

import java.util.ArrayList

class SpecificationAdapterFMCG (
    private val list: ArrayList<Specifications>
) : RecyclerView.Adapter<SpecificationViewHolderFMCG>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecificationViewHolderFMCG =
        SpecificationViewHolderFMCG(
                ItemSpecFmcgBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false))


    override fun onBindViewHolder(holder: SpecificationViewHolderFMCG, position: Int) {
        // Each holder gets the entry at its position. There is no listener, so rows do not respond
        // to taps.
        holder.setModelDate(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
