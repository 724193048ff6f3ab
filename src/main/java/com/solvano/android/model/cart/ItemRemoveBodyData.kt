/*
 * Two nullable fields, product_id and quantity, each defaulting to null, whose Gson names equal
 * their property names.
 */
package com.solvano.android.model.cart

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemRemoveBodyData(
    @SerializedName("product_id")
    val product_id: String? = null,
    @SerializedName("quantity")
    val quantity: Int? = null
)
