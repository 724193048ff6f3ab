/*
 * Adapts the cart rows for a RecyclerView, one row per ProductItemsList in list. Every row also
 * receives the whole flashList, so the row count depends on list alone. The four click listeners
 * are shared by every holder created. Both lists are kept by reference, so a caller that changes
 * them must notify the adapter.
 */
package com.solvano.android.view.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemCartBinding
import com.solvano.android.model.cart.FlashItem
import com.solvano.android.model.cart.ProductItemsList
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.cart.viewholder.BasketViewHolder
import java.util.ArrayList

class BasketAdapter(
    private val list: ArrayList<ProductItemsList>,
    private val flashList: ArrayList<FlashItem>,
    private val productTileListener: BaseClickListener<ProductItemsList>,
    private val itemIncrementListener: BaseClickListener<ProductItemsList>,
    private val itemDecrementListener: BaseClickListener<ProductItemsList>,
    private val itemRemoveListener: BaseClickListener<ProductItemsList>) :
    RecyclerView.Adapter<BasketViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketViewHolder {
    // Passing false keeps the inflated row detached, since the RecyclerView attaches it itself.
    return BasketViewHolder(ItemCartBinding.inflate(LayoutInflater.from(parent.context),
        parent, false), productTileListener, itemIncrementListener, itemDecrementListener,
        itemRemoveListener)
  }

  override fun onBindViewHolder(holder: BasketViewHolder, position: Int) {
    // The full flashList is handed over on every bind, not a slice matched to the position.
    holder.setModelDate(list[position], flashList)
  }

  override fun getItemCount(): Int = list.size
}
