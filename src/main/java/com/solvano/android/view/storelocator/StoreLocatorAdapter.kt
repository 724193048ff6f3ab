/*
 * Binds a list of DataStoreItem to RecyclerView rows. Each new row inflates ItemStoreListBinding
 * into a StoreLocatorViewHolder that carries both click listeners. Binding passes the item at that
 * position to setModelData.
 */
package com.solvano.android.view.storelocator

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemStoreListBinding
import com.solvano.android.model.DataStoreItem
import com.solvano.android.util.BaseClickListener

class StoreLocatorAdapter(private val list: ArrayList<DataStoreItem>, private val listener:BaseClickListener<DataStoreItem>,private val callListener:BaseClickListener<DataStoreItem> ) : RecyclerView.Adapter<StoreLocatorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreLocatorViewHolder {
        val viewBinding = ItemStoreListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoreLocatorViewHolder(viewBinding, listener,callListener,parent.context)
    }

    override fun onBindViewHolder(holder: StoreLocatorViewHolder, position: Int) {
        holder.setModelData(list[position])
    }

    /**
     * Reads the list size directly, so changes to the list show only after a notify call on this
     * adapter.
     */
    override fun getItemCount(): Int = list.size
}
