/*
 * Feeds a RecyclerView from the given list of saved items: each row gets a new binding-backed view
 * holder carrying the three click listeners, and binding hands the item at that position to that
 * holder to fill the row.
 */
package com.solvano.android.view.savedItems.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemSavedItemsBinding
import com.solvano.android.model.savedItems.DataItem
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.savedItems.viewholder.SavedItemsViewHolder

class SavedItemsAdapter(
    val list: ArrayList<DataItem>,
    private val productTileListener: BaseClickListener<DataItem>,
    private val addCartListener: BaseClickListener<DataItem>,
    private val removeItemListener: BaseClickListener<DataItem>

) :
    RecyclerView.Adapter<SavedItemsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedItemsViewHolder {
        return SavedItemsViewHolder(
            ItemSavedItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), productTileListener, addCartListener, removeItemListener
        )
    }

    /**
     * The list is read by index, so it must not shrink without notifying the adapter, or this
     * lookup goes out of range.
     */
    override fun onBindViewHolder(holder: SavedItemsViewHolder, position: Int) {
        val model = list[position]
        holder.setModelDate(model)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
