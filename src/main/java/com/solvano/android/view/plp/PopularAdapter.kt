/*
 * Shows a list of NameAndId items in a RecyclerView. Each row is a PopularViewHolder built from an
 * ItemPopularBinding, and one click listener is shared by every row. The adapter reads the given
 * ArrayList directly, so changes to it appear only after a notify call.
 */
package com.solvano.android.view.plp

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemPopularBinding
import com.solvano.android.model.NameAndId
import com.solvano.android.util.BaseClickListener

class PopularAdapter(
    private val list: ArrayList<NameAndId>,
    private val listener: BaseClickListener<NameAndId>
) : RecyclerView.Adapter<PopularViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val viewBinding = ItemPopularBinding.inflate(inflater, parent, false)
        return PopularViewHolder(viewBinding, listener)
    }

    override fun onBindViewHolder(holder: PopularViewHolder, position: Int) {
        // Position always lies within 0 until list.size, because getItemCount reports the current
        // size of the same list.
        holder.setModelDate(list[position])
    }

    override fun getItemCount(): Int = list.size
}
