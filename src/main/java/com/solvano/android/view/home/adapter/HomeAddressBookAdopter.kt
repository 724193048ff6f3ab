/*
 * Lists DataItem entries in a RecyclerView through HomeAddressBookViewHolder. Two listeners, a
 * general one and one named for a radio control, are passed to every holder at creation. The
 * adapter handles no clicks itself; each bind only gives the holder the item at its position.
 */
package com.solvano.android.view.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemHomeAddressListBinding
import com.solvano.android.model.DataItem
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.home.viewholder.HomeAddressBookViewHolder

class HomeAddressBookAdopter(
    private val list: ArrayList<DataItem>,
    private val listener: BaseClickListener<DataItem>,
    private val radioListener: BaseClickListener<DataItem>
) : RecyclerView.Adapter<HomeAddressBookViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeAddressBookViewHolder {
        // Inflating against the parent with attachToRoot false keeps the root's XML layout params,
        // and RecyclerView still attaches the view itself.
        return HomeAddressBookViewHolder(
            ItemHomeAddressListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener,
            radioListener
        )
    }

    override fun onBindViewHolder(holder: HomeAddressBookViewHolder, position: Int) {
        holder.apply {
            setModelData(list[position])
        }
    }

    override fun getItemCount(): Int {
        // Follows the list's current size, so edits to the list must be announced to the adapter.
        return list.size
    }
}
