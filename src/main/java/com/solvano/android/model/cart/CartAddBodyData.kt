/*
 * Carries three required values: a product_id string, a Double quantity and an inventory_id
 * string.
 */
package com.solvano.android.model.cart

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartAddBodyData(
    @SerializedName("product_id") val product_id: String,
    @SerializedName("quantity") val quantity: Double,
    @SerializedName("inventory_id") val inventory_id: String
)
