/*
 * Shows BonusProduct items in a RecyclerView. ListAdapter diffs each submitted list with
 * BonusProductDiffCallback, so only rows that were added, removed or changed are rebound. Each
 * row's view holder receives the item, its position and the shared add-to-cart listener.
 */
package com.solvano.android.view.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.solvano.android.databinding.ItemBillBusterCartBinding
import com.solvano.android.model.cart.BonusProduct
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.cart.viewholder.BillBusterViewHolder

class BillBusterAdapter(private val addToCartClickListener: BaseClickListener<BonusProduct>) :
    ListAdapter<BonusProduct, BillBusterViewHolder>(BonusProductDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillBusterViewHolder {
        // Inflated against the parent without attaching, so the item root's layout attributes
        // are resolved against the RecyclerView.
        val itemView =
            ItemBillBusterCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return BillBusterViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BillBusterViewHolder, position: Int) {
        // getItem reads from the list most recently given to submitList.
        holder.setModelData(getItem(position), position, addToCartClickListener)
    }

    class BonusProductDiffCallback : DiffUtil.ItemCallback<BonusProduct>() {

        override fun areItemsTheSame(oldItem: BonusProduct, newItem: BonusProduct): Boolean {
            // The same productID means the same row. A change to any other field then shows as an
            // in-place update rather than a removal plus an insertion.
            return oldItem.productID == newItem.productID
        }

        override fun areContentsTheSame(oldItem: BonusProduct, newItem: BonusProduct): Boolean {
            // Uses BonusProduct.equals. A false result makes the row rebind with the new item.
            return oldItem == newItem
        }
    }

}
