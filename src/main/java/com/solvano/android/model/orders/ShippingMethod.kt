/*
 * Describes a shipping method decoded from JSON by Moshi. All six properties are nullable and
 * default to null, so absent keys leave them null, and each keeps its exact JSON key name.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingMethod(
    @Json(name = "c_estimatedArrivalTime") val cEstimatedArrivalTime: String? = null,
    @Json(name = "_type") val type: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "c_storePickupEnabled") val cStorePickupEnabled: Boolean? = null
)
