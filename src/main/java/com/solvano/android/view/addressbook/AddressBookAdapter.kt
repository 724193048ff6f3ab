/*
 * Shows a list of DataItem addresses in a RecyclerView, one row per item. Every row holder gets
 * the same three click listeners, and binding hands it the item at its position in the held list.
 */
package com.solvano.android.view.addressbook

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemAddressListBinding
import com.solvano.android.model.DataItem
import com.solvano.android.util.BaseClickListener

import java.util.ArrayList

class AddressBookAdapter(
    private val list: ArrayList<DataItem>,
    private val defaultListener: BaseClickListener<DataItem>,
    private val editListener: BaseClickListener<DataItem>,
    private val deleteListener: BaseClickListener<DataItem>
) : RecyclerView.Adapter<AddressBookViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressBookViewHolder {
        // Passing parent with attachToParent false lets the row use its parent's layout params
        // while RecyclerView attaches the row itself.
        return AddressBookViewHolder(
            ItemAddressListBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), defaultListener, editListener, deleteListener
        )
    }

    override fun onBindViewHolder(holder: AddressBookViewHolder, position: Int) {
        holder.setModelData(list[position])
    }

    override fun getItemCount() = list.size
}
