/*
 * Request body for a shipping id, where id defaults to null.
 */
package com.solvano.android.model.checkout

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingIdBodyData(
    @SerializedName("id")
    val id: String? = null
)
