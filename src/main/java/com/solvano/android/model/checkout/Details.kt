/*
 * Holds one optional shipment id under the JSON key "shipmentId".
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Details(
    @Json(name = "shipmentId")
    val shipmentId: String? = null,
)
