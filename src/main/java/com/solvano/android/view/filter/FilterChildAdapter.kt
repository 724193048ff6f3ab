/*
 * Shows a list of filter values in a RecyclerView. Each row inflates the child filter layout and
 * gets a holder that carries the one shared click listener. On bind, the holder receives the item
 * at its position.
 */
package com.solvano.android.view.filter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemFilterChildBinding
import com.solvano.android.model.ValuesItem
import com.solvano.android.util.BaseClickListener

/**
 * The list reference is kept as given, so its size sets the row count.
 */
class FilterChildAdapter(private val list: ArrayList<ValuesItem>,private val listener: BaseClickListener<ValuesItem>) :
    RecyclerView.Adapter<FilterChildViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterChildViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val view = ItemFilterChildBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return FilterChildViewHolder(view,listener)
    }

    override fun onBindViewHolder(holder: FilterChildViewHolder, position: Int) {
        holder.setModelDate(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
