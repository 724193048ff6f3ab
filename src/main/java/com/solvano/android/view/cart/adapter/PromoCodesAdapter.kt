/*
 * Shows promo offers, one row per PromoOffersList. The holders get no click listeners, and the row
 * count follows the list it was given.
 */
package com.solvano.android.view.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemCartOffersBinding
import com.solvano.android.model.cart.PromoOffersList
import com.solvano.android.view.cart.viewholder.PromoCodesViewHolder
import java.util.ArrayList

class PromoCodesAdapter(private val list: ArrayList<PromoOffersList>) :
  RecyclerView.Adapter<PromoCodesViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoCodesViewHolder {
    return PromoCodesViewHolder(ItemCartOffersBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))
  }

  override fun getItemCount(): Int = list.size

  override fun onBindViewHolder(holder: PromoCodesViewHolder, position: Int) {
    // The row at this position is bound from the list element with the same index.
    holder.setModelDate(list[position])
  }
}
