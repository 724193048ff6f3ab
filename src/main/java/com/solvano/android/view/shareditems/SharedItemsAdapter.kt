/*
 * Shows shared items as RecyclerView rows. Each row inflates its own item binding and gets a
 * holder that shares the single click listener. The row is filled from the list entry at its
 * position, and the row count follows the list's current size.
 */
package com.solvano.android.view.shareditems

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemSharedItemsBinding
import com.solvano.android.model.shareditems.ItemsItem
import com.solvano.android.util.BaseClickListener

import java.util.ArrayList

class SharedItemsAdapter(private val list: ArrayList<ItemsItem>, private val sharedListener: BaseClickListener<ItemsItem>) : RecyclerView.Adapter<SharedItemsViewHolder>() {

    /**
     * Returns the backing list itself rather than a copy, so a caller that changes it must notify
     * the adapter before the rows update.
     */
    fun getList(): ArrayList<ItemsItem> {
        return list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharedItemsViewHolder {
        val binding = ItemSharedItemsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return SharedItemsViewHolder(binding, sharedListener)
    }

    override fun onBindViewHolder(holder: SharedItemsViewHolder, position: Int) {
        val data = list[position]
        holder.setModelDate(data)

    }

    override fun getItemCount(): Int {
        return list.size
    }

}
