/*
 * One optional basket_id string, null by default, serialized under basket_id.
 */
package com.solvano.android.model.cart

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCreationBody(
    @SerializedName("basket_id")
    val basket_id: String? = null
)
