/*
 * Holds a shipping method's id, name, description, price, estimated arrival time and promotions,
 * mapped from JSON through the @Json names; every property is optional and defaults to null.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingMethod(
    @Json(name = "c_estimatedArrivalTime")
    val cEstimatedArrivalTime: String? = null,

    @Json(name = "price")
    val price: Double? = null,

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "shipping_promotions")
    val shippingPromotions: List<ShippingPromotionsItem>? = null,

    @Json(name = "id")
    val id: String? = null
)
