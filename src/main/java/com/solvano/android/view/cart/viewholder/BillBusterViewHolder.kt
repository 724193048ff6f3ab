/*
 * Binds one BonusProduct into its data-binding layout and hides the brand label when there is no
 * brand.
 */
package com.solvano.android.view.cart.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemBillBusterCartBinding
import com.solvano.android.model.cart.BonusProduct
import com.solvano.android.util.BaseClickListener

class BillBusterViewHolder(private val viewBinding: ItemBillBusterCartBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelData(
        data: BonusProduct,
        position: Int,
        addToCartClickListener: BaseClickListener<BonusProduct>
    ) {
        viewBinding.data = data
        viewBinding.position = position
        viewBinding.addToCartListener = addToCartClickListener

        // A null or empty brand is set to GONE, so the label takes no space. Otherwise it is set
        // back to VISIBLE, because a recycled view keeps the previous row's visibility.
        viewBinding.tvBrand.visibility =
            if (data.productBrand.isNullOrEmpty()) View.GONE else View.VISIBLE

    }

}
