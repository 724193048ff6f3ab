/*
 * Carries two optional strings, basket_id and customer_id, each null when absent.
 */
package com.solvano.android.model.cart

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartMergeBodyData(
    @SerializedName("basket_id") val basket_id: String? = null,
    @SerializedName("customer_id") val customer_id: String? = null
)
