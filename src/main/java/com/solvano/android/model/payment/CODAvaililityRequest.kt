/*
 * Holds three required values that Moshi reads and writes as a JSON object with keys
 * customerNumber, orderTotal and storeId.
 */
package com.solvano.android.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CODAvaililityRequest(
    @Json(name = "customerNumber") val customerNumber: String,
    @Json(name = "orderTotal") val orderTotal: Int,
    @Json(name = "storeId") val storeId: String,
)
