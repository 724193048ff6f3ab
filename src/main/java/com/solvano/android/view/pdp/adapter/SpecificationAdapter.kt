/*
 * Shows Specifications entries in a RecyclerView using the ItemSpecApparelsBinding row layout.
 * There is no click handling, and each holder just receives the entry for its position.
 */
package com.solvano.android.view.pdp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemSpecApparelsBinding
import com.solvano.android.model.pdp.Specifications
import com.solvano.android.view.pdp.viewholder.SpecificationViewHolder

import java.util.ArrayList

class SpecificationAdapter(
    private val list: ArrayList<Specifications>
) : RecyclerView.Adapter<SpecificationViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecificationViewHolder =
        SpecificationViewHolder(
            ItemSpecApparelsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false))

    override fun onBindViewHolder(holder: SpecificationViewHolder, position: Int) {
        // The list is the caller's own reference, so edits to it need an adapter notification to
        // appear.
        holder.setModelDate(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
