/*
 * Holds a required bonus discount line item id plus an optional product id, a quantity defaulting
 * to 1 and a bonus flag defaulting to true, named identically for Gson and Moshi.
 */
package com.solvano.android.model.cart

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartAddBillBusterBody(
    @SerializedName("bonus_discount_line_item_id")
    val bonus_discount_line_item_id: String,
    @SerializedName("bonus_product_line_item")
    val bonus_product_line_item: Boolean? = true,
    @SerializedName("product_id")
    val product_id: String? = null,
    @SerializedName("quantity")
    val quantity: Int? = 1
)
