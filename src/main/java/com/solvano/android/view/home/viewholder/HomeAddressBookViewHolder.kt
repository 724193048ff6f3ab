/*
 * Binds an address-book DataItem into a home list row, giving the layout the item, its position
 * and the click listener, then building the name text in code.
 */
package com.solvano.android.view.home.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemHomeAddressListBinding
import com.solvano.android.model.DataItem
import com.solvano.android.util.BaseClickListener

class HomeAddressBookViewHolder(

    private val viewBinding: ItemHomeAddressListBinding,
    private val listener: BaseClickListener<DataItem>,
    private val radioListener: BaseClickListener<DataItem>

) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelData(data: DataItem) {

        viewBinding.data = data
        viewBinding.position = adapterPosition
        viewBinding.listener = listener

        // A null last name shows just the first name, so no trailing "null" appears; first "A"
        // with last "B" gives "A B".
        if (data.last_name != null) {
            viewBinding.txtName.text = data.first_name + " " + data.last_name
        } else {
            viewBinding.txtName.text = data.first_name.toString()
        }
    }

}
