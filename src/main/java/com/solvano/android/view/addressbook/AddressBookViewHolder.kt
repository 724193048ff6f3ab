/*
 * Binds one address to a row. The item, its adapter position and the three listeners go to the
 * data binding, and then the default checkbox and the name text are set.
 */
package com.solvano.android.view.addressbook

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemAddressListBinding
import com.solvano.android.model.DataItem
import com.solvano.android.util.BaseClickListener

class AddressBookViewHolder(
    private val viewBinding: ItemAddressListBinding,
    private val defaultListener: BaseClickListener<DataItem>,
    private val editListener: BaseClickListener<DataItem>,
    private val deleteListener: BaseClickListener<DataItem>
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelData(data: DataItem) {
        viewBinding.also {
            it.data = data
            it.position = adapterPosition
            it.defaultListener = defaultListener
            it.editListener = editListener
            it.deleteListener = deleteListener
        }

        // A check only sticks when the address is the preferred one
        viewBinding.cbDefault.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Unchecking here fires the listener again with isChecked false, which is ignored,
                // so it does not loop.
                viewBinding.cbDefault.isChecked = data.preferred == true
            }
        }

        // With no last name, only the first name is shown, with no trailing space.
        if (data.last_name != null) {
            viewBinding.txtName.text = "${data.first_name} ${data.last_name}"
        } else {
            viewBinding.txtName.text = "${data.first_name}"
        }
    }
}
