/*
 * Holds one shipping method offered at checkout, as read from a JSON object, with each property
 * tied to its JSON key by @Json. Every property defaults to null except isSelected, which is a
 * mutable flag that defaults to false.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicableShippingMethods(

    @Json(name = "price")
    val price: Double? = null,

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "c_storePickupEnabled")
    val cStorePickupEnabled: Boolean? = null,

    @Json(name = "c_estimatedArrivalTime")
    val cEstimatedArrivalTime: String? = null,

    @Json(name = "shipping_promotions")
    val shippingPromotions: List<ShippingPromotionsItem2?>? = null,

    @Json(name = "c_isAvailable")
    val c_isAvailable: Boolean? = null,

    @Json(name = "c_expressDeliveryMessage")
    val c_expressDeliveryMessage: String? = null,

    @Json(name = "c_isSlottedDelivery")
    val c_isSlottedDelivery: Boolean? = null,

    @Json(name = "isSelected")
    var isSelected: Boolean = false
)
