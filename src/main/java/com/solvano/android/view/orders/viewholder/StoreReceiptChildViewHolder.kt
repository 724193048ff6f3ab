/*
 * Binds one line item of a store receipt into a row of the nested list inside the receipt card.
 */
package com.solvano.android.view.orders.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemStoreReceiptChildBinding
import com.solvano.android.model.orders.ProductLineItemsItem

class StoreReceiptChildViewHolder (private val viewBinding: ItemStoreReceiptChildBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    fun setModelData(data: ProductLineItemsItem) {
        viewBinding.data = data
        viewBinding.position = adapterPosition

        // Leading zeros are dropped from the item code, so "000123" shows as "123"; a null code
        // leaves the text null.
        viewBinding.appCompatTextView.text =data.itemCode?.trimStart('0')
    }
}
