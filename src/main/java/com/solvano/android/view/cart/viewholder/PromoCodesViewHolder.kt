/*
 * Binds one promo offer row by passing the offer and its adapter position to the data-binding
 * layout.
 */
package com.solvano.android.view.cart.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemCartOffersBinding
import com.solvano.android.model.cart.PromoOffersList

/**
 * Promo Code ViewHolder
 *
 */
class PromoCodesViewHolder(
    private val viewBinding: ItemCartOffersBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * No views are set directly here.
     */
    fun setModelDate(data: PromoOffersList) {
        viewBinding.data = data
        viewBinding.position = adapterPosition

    }

}
