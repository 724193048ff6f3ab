/*
 * Binds one ordered product into a list row. It hands the item, its position and three click
 * listeners to the data-binding layout, then sets the variant label, the formatted price and the
 * state of the buy-again button in code. RecyclerView reuses rows, so every branch either sets or
 * resets the views it touches. The button's original look, captured when the holder is built, is
 * what gets restored.
 */
package com.solvano.android.view.orders.viewholder

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.R
import com.solvano.android.databinding.ItemOrdersBinding
import com.solvano.android.model.orders.ProductItems
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.visible

class OrdersViewHolder(private val viewBinding: ItemOrdersBinding, private val productTileListener: BaseClickListener<ProductItems>, private val addCartListener: BaseClickListener<ProductItems>, private val ratingListener: BaseClickListener<ProductItems>) : RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * Captured once from the freshly inflated layout. A recycled row that was turned into an
     * out-of-stock button can then get back its original background and label.
     */
    private val buyAgainBackground = viewBinding.btnBuyAgain.background
    private val buyAgainText = viewBinding.btnBuyAgain.text

    fun setModelData(data: ProductItems) {
        viewBinding.data = data
        viewBinding.position = adapterPosition
        viewBinding.productTileListener = productTileListener
        viewBinding.addCartListener = addCartListener
        viewBinding.ratingListener = ratingListener

        viewBinding.txtListPriceStrike.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        // Both variant views are shown first so that a row reused after the fallback branch hid
        // them appears again; only the final else hides them.
        visible(viewBinding.txtVariant, true)
        visible(viewBinding.txtVariantValue, true)
        if (data.cVmmProductType == "Apparel" && data.cSizeValues != null) {
            viewBinding.txtVariant.text = "Size: "
            viewBinding.txtVariantValue.text = data.cSizeValues.displayValue
        } else if (data.cVmmProductType == "FMCG" && data.cFmcgSizeValues != null) {
            viewBinding.txtVariantValue.text = data.cFmcgSizeValues.displayValue
        } else {
            visible(viewBinding.txtVariant, false)
            visible(viewBinding.txtVariantValue, false)
        }

        // Price text comes from the first case that matches, always two decimals after the rupee
        // sign. A range shows sale price to list price, and a zero sale price falls back to the
        // list price. For example, a sale price of 1299.5 shows as 1299.50.
        if(data.c_priceRange != null &&  data.c_priceRange == true) {
            val afterSalePrice: String = String.format("%.02f", data.c_saleprice)
            val afterListPrice: String = String.format("%.02f", data.c_listprice)

            viewBinding.txtSalesPrice.text = "\u20B9" + afterSalePrice + " - " + "\u20B9" + afterListPrice
        } else if (data.c_saleprice == 0.0){
            val afterListPrice: String = String.format("%.02f", data.c_listprice)

            viewBinding.txtSalesPrice.text = "\u20B9" + afterListPrice
        } else if(data.c_saleprice != null) {
            val afterPrice: String = String.format("%.02f", data.c_saleprice)

            viewBinding.txtSalesPrice.text = "\u20B9" + afterPrice
        } else if(data.price != null) {
            val afterPrice: String = String.format("%.02f", data.price)

            viewBinding.txtSalesPrice.text = "\u20B9" + afterPrice
        }

        // When both prices are zero, this replaces whatever price text was set above and disables
        // the button; otherwise the saved button look and enabled state are restored.
        if (data.c_saleprice == 0.0  && data.c_listprice == 0.0) {
            viewBinding.btnBuyAgain.setBackgroundResource(R.drawable.bg_primary_btn_disable)
            viewBinding.btnBuyAgain.text = "Out of Stock"
            viewBinding.btnBuyAgain.isEnabled = false
            viewBinding.txtSalesPrice.text = "Not Available"
        } else {
            viewBinding.btnBuyAgain.background = buyAgainBackground
            viewBinding.btnBuyAgain.text = buyAgainText
            viewBinding.btnBuyAgain.isEnabled = true
        }
    }
}
