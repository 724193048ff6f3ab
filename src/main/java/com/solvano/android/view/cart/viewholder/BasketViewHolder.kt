/*
 * Binds one cart product row. It hands the product, its adapter position and four click listeners
 * to the data-binding layout, then sets the size/color line, price, promo, stock, savings,
 * discount and free-item views directly from the product fields. Because rows are recycled, most
 * steps set both the shown and the hidden state of each view. Later steps can overwrite fare text
 * set by earlier ones. A product found in the flash list returns early, so the savings, discount
 * and free-item steps are skipped for it.
 */
package com.solvano.android.view.cart.viewholder

import android.graphics.Paint
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvano.android.R
import com.solvano.android.databinding.ItemCartBinding
import com.solvano.android.model.cart.FlashItem
import com.solvano.android.model.cart.ProductItemsList
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.fireBaseLogException
import com.solvano.android.util.visible

import timber.log.Timber

/**
 * Basket (Product) ViewHolder
 *
 */
class BasketViewHolder(
    private val viewBinding: ItemCartBinding,
    private val productTileListener: BaseClickListener<ProductItemsList>,
    private val itemIncrementListener: BaseClickListener<ProductItemsList>,
    private val itemDecrementListener: BaseClickListener<ProductItemsList>,
    private val itemRemoveListener: BaseClickListener<ProductItemsList>
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Called on each bind; an empty flashData list leaves stock status to the product's own price
     * alone.
     */
    fun setModelDate(data: ProductItemsList, flashData: ArrayList<FlashItem>) {
        viewBinding.data = data
        viewBinding.position = adapterPosition
        viewBinding.productTileListener = productTileListener
        viewBinding.itemIncrementListener = itemIncrementListener
        viewBinding.itemDecrementListener = itemDecrementListener
        viewBinding.itemRemoveListener = itemRemoveListener
        // Reset to visible first because a recycled row may have been hidden by an earlier bind,
        // and each branch below only hides it.
        viewBinding.txtProductSizeColor.visibility = View.VISIBLE
        // Only the exact strings FMCG and Apparel show the line; any other type, including null,
        // hides it, and INVISIBLE keeps the row height unchanged.
        when (data.cVmmProductType) {

            "FMCG" -> {
                when (data.cFmcgSizeValues?.displayValue) {
                    null -> {
                        viewBinding.txtProductSizeColor.visibility =
                            View.INVISIBLE
                    }
                    else -> {
                        viewBinding.txtProductSizeColor.text =
                            data.cFmcgSizeValues!!.displayValue.toString()
                    }
                }
            }
            "Apparel" -> {
                when (data.cSizeValues?.displayValue) {

                    null -> {
                        viewBinding.txtProductSizeColor.visibility =
                            View.INVISIBLE
                    }
                    else -> {
                        // Apparel needs both values: size M and color Blue give "Size: M  |
                        // Color: Blue", while a missing color hides the whole line.
                        when (data.cColorValues?.displayValue) {
                            null -> {
                                viewBinding.txtProductSizeColor.visibility =
                                    View.INVISIBLE
                            }
                            else -> {
                                viewBinding.txtProductSizeColor.text =
                                    "Size: ${data.cSizeValues?.displayValue}  |  Color: ${data.cColorValues?.displayValue}"
                            }
                        }
                    }
                }
            }
            else -> {
                viewBinding.txtProductSizeColor.visibility = View.INVISIBLE
            }
        }

        // A null price leaves the previous text in place. Two-decimal formatting turns 199.5 into
        // ₹199.50; if formatting throws, the raw price is logged to Timber, the helper and
        // Crashlytics and the text is not updated.
        if (data.price != null) {
            try {
                viewBinding.txtProductFare.text = "₹${
                    java.lang.String.format(
                        "%.02f",
                        data.price
                    )
                }"
            } catch (e: Exception) {
                Timber.e(e.message.toString())
                fireBaseLogException("price", e)
                FirebaseCrashlytics.getInstance().log("BasketViewHolder: ${data.price}")
            }
        }

        val promoAvailable = data.cIsPromoAvailable
        val promoMessage: String? = data.cPromoCalloutMessage

        // The offer shows only when the flag is exactly true and the message is non-empty; a null
        // flag counts as no promo.
        if (promoAvailable == true && promoMessage != null && promoMessage.isNotEmpty()) {
            viewBinding.txtOffer.text = promoMessage.toString()
            viewBinding.txtOffer.visibility = View.VISIBLE
        } else {
            viewBinding.txtOffer.visibility = View.INVISIBLE
        }

        // A price of exactly 0.0 marks the item unavailable and out of stock in red. Otherwise the
        // label is reset to a hidden black In Stock, undoing a red state left by a recycled row.
        if (data.price != null && data.price == 0.0) {
            viewBinding.txtProductFare.text = "Not Available"
            viewBinding.txtProductFare.textSize = 12F
            viewBinding.txtProductAvailability.text = "Out of Stock"
            viewBinding.txtProductAvailability.visible(true)
            viewBinding.txtProductAvailability.setTextColor(
                AppCompatResources.getColorStateList(viewBinding.root.context, R.color.red)
            )
        } else {

            viewBinding.txtProductAvailability.setTextColor(
                AppCompatResources.getColorStateList(viewBinding.root.context, R.color.black)
            )
            viewBinding.txtProductAvailability.text = "In Stock"
            viewBinding.txtProductAvailability.visible(false)
        }

        // Scans the flash list in order. The first entry whose product id matches marks the row
        // out of stock and returns, so the savings, discount and free-item steps below do not run.
        // Non-matching entries, when the price is not 0.0, reset the label to a hidden In Stock.
        if (flashData.isNotEmpty()) {
            for (i in 0 until flashData.size) {
                if (data.productId == flashData[i].details?.productId) {
                    /**----- if out of stock get this view-------*/
                    viewBinding.txtProductAvailability.text = "Out of Stock"
                    viewBinding.txtProductAvailability.visible(true)
                    viewBinding.txtProductAvailability.setTextColor(
                        AppCompatResources.getColorStateList(viewBinding.root.context, R.color.red)
                    )
                    if (data.price != null || data.price == 0.0) {
                        viewBinding.txtProductFare.text = "Not Available"
                        viewBinding.txtProductFare.textSize = 12F
                    }
                    return
                } else if (data.price != 0.0) {
                    viewBinding.txtProductAvailability.setTextColor(
                        AppCompatResources.getColorStateList(viewBinding.root.context, R.color.black)
                    )
                    viewBinding.txtProductAvailability.text = "In Stock"
                    viewBinding.txtProductAvailability.visible(false)
                }
            }
        }

        // Savings show only when cSaved is not 0.0; for example 25.0 gives ₹25.00 followed by the
        // cart_saved string.
        if (data.cSaved != 0.0) {
            viewBinding.txtProductAmtSaves.text =
                "₹${java.lang.String.format("%.02f", data.cSaved)} ${viewBinding.root.context.getString(
                    R.string.cart_saved
                )}"
            viewBinding.txtProductAmtSaves.visible(true)
        } else {
            viewBinding.txtProductAmtSaves.visible(false)
        }
        when {

            // Strike-through applies when any price adjustment exists, or when there are none and
            // sale and discount prices are equal and both nonzero. Example: cPrice 500.0 and
            // priceAfterItemDiscount 450.0 show a grey, struck ₹500.00 beside ₹450.00. This
            // replaces any fare text set above, including Not Available.
            !(data.priceAdjustments.isNullOrEmpty()) || (data.priceAdjustments.isNullOrEmpty() && (data.cProductSalePrice != 0.0) && data.cDiscountPrice != 0.0 && (data.cProductSalePrice == data.cDiscountPrice)) -> {
                viewBinding.txtProductFare.text =
                    "₹${java.lang.String.format("%.02f", data.cPrice)}"
                viewBinding.txtProductFare.setTextColor(
                    AppCompatResources.getColorStateList(
                        viewBinding.root.context,
                        R.color.grey_text
                    )
                )
                viewBinding.txtProductFare.paintFlags =
                    Paint.STRIKE_THRU_TEXT_FLAG // strikethrough
                viewBinding.txtProductFareDiscount.text =
                    "₹${java.lang.String.format("%.02f", data.priceAfterItemDiscount)}"
                viewBinding.txtProductFareDiscount.visible(true)

            }
            else -> {

                viewBinding.txtProductFare.setTextColor(
                    AppCompatResources.getColorStateList(
                        viewBinding.root.context,
                        R.color.black
                    )
                )
                // Assigning 0 clears every paint flag on the fare text, removing a strike-through
                // left by a previous bind.
                viewBinding.txtProductFare.paintFlags = 0
                viewBinding.txtProductFareDiscount.visible(false)
            }
        }

        // A null flag leaves the quantity controls and free label as a previous bind left them;
        // true hides the controls and false restores them.
        if (data.bonusProductLineItem != null) {
            when {
                // A free item hides the quantity, stepper, availability, unit and savings views
                // and shows only the free label.
                data.bonusProductLineItem == true -> {
                    /**  Gone when if Free Product**/
                    viewBinding.txtProductQuantity.visible(false)
                    viewBinding.txtDecrement.visible(false)
                    viewBinding.txtCount.visible(false)
                    viewBinding.txtIncrement.visible(false)
                    viewBinding.txtIncrement.visible(false)
                    viewBinding.txtProductAvailability.visible(false)
                    viewBinding.layoutUnit.visible(false)
                    viewBinding.txtUnit.visible(false)
                    viewBinding.txtOneProductFare.visible(false)
                    viewBinding.txtOneProductFareDiscount.visible(false)
                    viewBinding.txtProductAmtSaves.visible(false)
                    viewBinding.txtFreeProduct.visible(true)
                }

                else -> {
                    viewBinding.txtProductQuantity.visible(true)
                    viewBinding.txtDecrement.visible(true)
                    viewBinding.txtCount.visible(true)
                    viewBinding.txtIncrement.visible(true)
                    showUnitView()
                    viewBinding.txtFreeProduct.visible(false)
                }
            }
        }

    }

    /**
     * Shows the unit layout and both per-unit fare views, undoing the hiding done for free items.
     */
    private fun showUnitView() {
        viewBinding.layoutUnit.visible(true)
        viewBinding.txtUnit.visible(true)
        viewBinding.txtOneProductFare.visible(true)
        viewBinding.txtOneProductFareDiscount.visible(true)
    }
}
