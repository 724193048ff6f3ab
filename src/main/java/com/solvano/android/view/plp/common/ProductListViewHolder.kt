/*
 * Fills one product tile from a HitsItem: price text, rating views, New-in and promo badges, and
 * cart controls chosen by product type. Ratings come from a separate list that is read by the same
 * index as the tile. For FMCG items with variants, a spinner lists the variants, and each
 * selection writes that variant's price, image and flags back into the same HitsItem before the
 * tile is redrawn. The HitsItem is changed in place, so these changes last past this bind and
 * carry into later binds of that item.
 */
package com.solvano.android.view.plp.common

import android.graphics.Paint
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.R
import com.solvano.android.databinding.ItemProductListBinding
import com.solvano.android.model.HitsItem
import com.solvano.android.model.Image
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.visible

/**
 * [ProductListViewHolder] is use for list
 */

class ProductListViewHolder(private val viewBinding: ItemProductListBinding,
                            private val listener: BaseClickListener<HitsItem>,
                            private val cartListener: BaseClickListener<HitsItem>,
                            private val saveItemListener: BaseClickListener<HitsItem>) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * [setModelDate] function is used for setting data
     * @param [data] is the product to show
     */

    fun setModelDate(data: HitsItem, ratingList : java.util.ArrayList<com.solvano.android.model.review.Data>, position: Int) {
        // Fills a missing master id from the product id. This change is made on the shared item,
        // so it stays for every later bind.
        if (data.masterProductId == null) {
            data.masterProductId = data.productId
        }
        // The binding's position comes from adapterPosition, while the rating lookup below uses
        // the position argument.
        viewBinding.position = adapterPosition
        viewBinding.listener = listener
        viewBinding.cartListener = cartListener
        viewBinding.saveItemListener = saveItemListener
        // This assignment replaces all the paint flags on the list price with strike-through
        // alone.
        viewBinding.txtListPriceStrike.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        // A price range shows sale price and then list price, both to two decimals. For example,
        // sale 199.5 and list 249 give "₹199.50 - ₹249.00".
        if (data.cPriceRange != null && data.cPriceRange == true) {
            val formattedSalePrice: String =  String.format("%.02f", data.cSaleprice)
            val formattedListPrice: String =  String.format("%.02f", data.cListprice)
            viewBinding.txtSalesPrice.text = "₹" + formattedSalePrice + " - ₹" +  formattedListPrice
        }
        else{
            // A sale price of exactly 0.0 counts as no sale, so the list price is shown. For
            // example, sale 0.0 and list 120 give "₹120.00".
            if (data.cSaleprice == 0.0) {
                val formattedListPrice: String =  String.format("%.02f", data.cListprice)
                viewBinding.txtSalesPrice.text = "₹" +  formattedListPrice
            }
            else {
                val formattedSalePrice: String = String.format("%.02f", data.cSaleprice)
                viewBinding.txtSalesPrice.text = "₹" + formattedSalePrice
            }
        }

        // String?.equals is null-safe, so an item with no product type goes to the else branch and
        // shows ratings.
        if(data.cVmmProductType.equals("Apparel")){
            visible(viewBinding.appCompatRatingBar, false)
            visible(viewBinding.noOfRating, false)
            visible(viewBinding.averageOfRating, false)
        }
        else{
            visible(viewBinding.appCompatRatingBar, true)
            visible(viewBinding.noOfRating, true)
            visible(viewBinding.averageOfRating, true)
            // Ratings are matched by position. When there is no entry at this index, the rating
            // views are cleared.
            if(ratingList.size > 0 && position < ratingList.size) {
                // A missing average falls back to a zero-star bar.
                viewBinding.appCompatRatingBar.setRating(ratingList.get(position)?.average?.average?.toFloat() ?: 0.0F)
                // A review count of the string "0" blanks both texts but keeps the zero-star bar.
                // Otherwise the average gets a trailing space, so 4.5 shows as "4.5 ".
                if(ratingList.get(position)?.average?.totalReview.equals("0")){
                    viewBinding.noOfRating.setText("")
                    viewBinding.averageOfRating.setText("")
                }
                else{
                    viewBinding.noOfRating.setText(ratingList.get(position)?.average?.totalReview)
                    viewBinding.averageOfRating.setText(ratingList.get(position)?.average?.average?.toFloat().toString() + " ")
                }
            } else {
                viewBinding.appCompatRatingBar.setRating(0.0F)
                viewBinding.noOfRating.setText("")
                viewBinding.averageOfRating.setText("")
            }
        }

        if (data.cIsNew == true) {
            viewBinding.txtNewIn.visibility = View.VISIBLE
        } else {
            viewBinding.txtNewIn.visibility = View.GONE
        }

        // Runs after the New-in check, so an available promo always hides the New-in badge. A
        // promo with no message hides the promo text.
        if (data.cIsPromoAvailable == true) {
            if (data.cPromoMessage != null && data.cPromoMessage!!.isNotEmpty()) {
                viewBinding.txtPromoOffer.visibility = View.VISIBLE
                viewBinding.txtPromoOffer.text = data.cPromoMessage
            } else {
                viewBinding.txtPromoOffer.visibility = View.GONE
            }
            viewBinding.txtNewIn.visibility = View.GONE

        } else {
            viewBinding.txtPromoOffer.visibility = View.GONE
        }

        // Only FMCG items with a variant list get the quantity spinner. The other two branches
        // handle FMCG without variants and all other types.
        if (data.cVmmProductType.equals("FMCG") && data.cVariants != null) {

            viewBinding.spnQuantity.visibility = View.VISIBLE
            viewBinding.btnAddToCart.visibility = View.VISIBLE

            // The base image link is cleared here. The selection listener then gives the item a
            // new Image that holds the chosen variant's link.
            data.image?.disBaseLink = null

            val list = data.cVariants!!.toList()
            val quantityList = ArrayList<String>()
            // Starts at index 0, so the first variant is chosen when no variant matches the
            // default variant's id.
            var defaultVariantIndex = 0
            for (i in list.indices) {
                quantityList.add(list[i]?.variationValues?.value.toString())
                // The loop keeps overwriting the index, so if several variants share the default
                // id, the last one wins.
                if (list[i]?.productId == data.cDefaultVariant?.productId)
                    defaultVariantIndex = i
            }
            val arrayAdapter = ArrayAdapter(viewBinding.spnQuantity.context, R.layout.item_spinner, quantityList)
            arrayAdapter.setDropDownViewResource(androidx.preference.R.layout.support_simple_spinner_dropdown_item)
            viewBinding.spnQuantity.adapter = arrayAdapter
            // The listener keeps this bind's data and variant list. A spinner position indexes
            // straight into list, because the labels were built in the same order.
            viewBinding.spnQuantity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                    val variant = (list[position])
                    //update values in data from variant value selection
                    data.productId = (variant?.productId)
                    // A fresh Image replaces the old one, so no other image fields are carried
                    // over from it.
                    data.image = Image()
                    data.image?.disBaseLink =(variant?.image)
                    data.cListprice = (variant?.listPrice)
                    data.cSaleprice = (variant?.salePrice)
                    data.cDiscount =(variant?.discount)
                    data.cIsNew =(variant?.isNew)
                    data.cIsPromoAvailable =(variant?.promotionAvailable)
                    data.cPromoMessage =(variant?.promoCalloutMessage)
                    data.cPriceRange = (variant?.cPriceRange)


                    // This repeats the initial price rules, now using the chosen variant's prices.
                    if (data.cPriceRange != null && data.cPriceRange == true) {
                        val formattedSalePrice: String =  String.format("%.02f", data.cSaleprice)
                        val formattedListPrice: String =  String.format("%.02f", data.cListprice)
                        viewBinding.txtSalesPrice.text = "₹" + formattedSalePrice + " - ₹" +  formattedListPrice
                    }
                    else{
                        if (data.cSaleprice == 0.0) {
                            val formattedListPrice: String =  String.format("%.02f", data.cListprice)
                            viewBinding.txtSalesPrice.text = "₹" +  formattedListPrice
                        }
                        else {
                            val formattedSalePrice: String = String.format("%.02f", data.cSaleprice)
                            viewBinding.txtSalesPrice.text = "₹" + formattedSalePrice
                        }
                    }

                    // Only two prices that are both 0.0 swap in the disabled cart button. Null
                    // prices leave the normal button shown.
                    if (data.cSaleprice != null && data.cSaleprice == 0.0
                            && data.cListprice != null && data.cListprice == 0.0){
                        viewBinding.btnAddToCart.visibility = View.GONE
                        viewBinding.btnAddToCartDisabled.visibility = View.VISIBLE
                    }
                    else{
                        viewBinding.btnAddToCart.visibility = View.VISIBLE
                        viewBinding.btnAddToCartDisabled.visibility = View.GONE
                    }

                    if (data.cIsNew == true) {
                        viewBinding.txtNewIn.visibility = View.VISIBLE
                    } else {
                        viewBinding.txtNewIn.visibility = View.GONE
                    }

                    // Unlike the initial bind, a promo with an empty message leaves the promo text
                    // visible if it already was.
                    if (data.cIsPromoAvailable == true) {
                        if (data.cPromoMessage != null && data.cPromoMessage!!.isNotEmpty()) {
                            viewBinding.txtPromoOffer.visibility = View.VISIBLE
                            viewBinding.txtPromoOffer.text = data.cPromoMessage
                        }
                        viewBinding.txtNewIn.visibility = View.GONE
                    } else {
                        viewBinding.txtPromoOffer.visibility = View.GONE
                    }

                    // The binding gets the changed item again, so its bound views show the
                    // variant's values.
                    viewBinding.data = data
                }
            }
            // Selecting the default variant lets the listener fill the item from that variant.
            viewBinding.spnQuantity.setSelection(defaultVariantIndex)
        } else if (data.cVmmProductType.equals("FMCG") && data.cVariants == null) {
            // INVISIBLE hides the spinner but keeps its space in the layout, while the other
            // branch uses GONE.
            viewBinding.spnQuantity.visibility = View.INVISIBLE
            viewBinding.btnAddToCart.visibility = View.VISIBLE
            viewBinding.btnAddToCartDisabled.visibility = View.GONE

            // Prices that are both 0.0, or both null, count as not for sale. The cart button is
            // then disabled and the price text replaced.
            if (((data.cSaleprice != null && data.cSaleprice == 0.0
                            && data.cListprice != null && data.cListprice == 0.0)
                            || (data.cSaleprice == null && data.cListprice == null))) {

                viewBinding.btnAddToCart.visibility = View.GONE
                viewBinding.btnAddToCartDisabled.visibility = View.VISIBLE

                viewBinding.txtSalesPrice.text = viewBinding.txtSalesPrice.context.getString(R.string.not_available)
            }
        } else {
            // Non-FMCG items use the same not-available rule for the price text, and every cart
            // control is hidden.
            if (((data.cSaleprice != null && data.cSaleprice == 0.0
                            && data.cListprice != null && data.cListprice == 0.0)
                            || (data.cSaleprice == null && data.cListprice == null))) {
                viewBinding.txtSalesPrice.text = viewBinding.txtSalesPrice.context.getString(R.string.not_available)
            }
            viewBinding.spnQuantity.visibility = View.GONE
            viewBinding.btnAddToCart.visibility = View.GONE
            viewBinding.btnAddToCartDisabled.visibility = View.GONE
        }
        // The binding always gets the item at the end of a bind, after all the changes above.
        viewBinding.data = data
    }
}
