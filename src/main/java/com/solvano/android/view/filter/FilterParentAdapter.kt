/*
 * Shows one filter-parent row per RefinementsItem, inflating each row's binding with the shared
 * click listener and handing the item at that position to setModelDate. Item count follows the
 * caller's ArrayList directly, so the caller must notify the adapter after changing it.
 */
package com.solvano.android.view.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemFilterParentBinding
import com.solvano.android.model.RefinementsItem
import com.solvano.android.util.BaseClickListener

class FilterParentAdapter(
    private val list: ArrayList<RefinementsItem>,
    private val listener: BaseClickListener<RefinementsItem>
) : RecyclerView.Adapter<FilterParentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterParentViewHolder {
        val binding = ItemFilterParentBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return FilterParentViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: FilterParentViewHolder, position: Int) {
        holder.setModelDate(list[position])
    }

    override fun getItemCount() = list.size
}
