/*
 * Holds one shipment of an order as read from JSON through Moshi, mapping each snake_case key to a
 * Kotlin property, with the shipping method and address as nested objects.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter at compile time; every property is nullable with a null
 * default, so a key that is absent or sent as null yields null rather than a decoding failure.
 * Totals are kept as Double exactly as received and are never checked against each other.
 */
@JsonClass(generateAdapter = true)
data class ShipmentsItem(

    @Json(name = "gift")
    val gift: Boolean? = null,

    @Json(name = "shipping_total")
    val shippingTotal: Double? = null,

    @Json(name = "tax_total")
    val taxTotal: Double? = null,

    @Json(name = "adjusted_shipping_total_tax")
    val adjustedShippingTotalTax: Double? = null,

    @Json(name = "shipping_total_tax")
    val shippingTotalTax: Double? = null,

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "product_sub_total")
    val productSubTotal: Double? = null,

    @Json(name = "shipment_no")
    val shipmentNo: String? = null,

    @Json(name = "adjusted_merchandize_total_tax")
    val adjustedMerchandizeTotalTax: Double? = null,

    @Json(name = "shipment_id")
    val shipmentId: String? = null,

    @Json(name = "shipment_total")
    val shipmentTotal: Double? = null,

    @Json(name = "shipping_status")
    val shippingStatus: String? = null,

    @Json(name = "shipping_method")
    val shippingMethod: ShippingMethod? = null,

    @Json(name = "merchandize_total_tax")
    val merchandizeTotalTax: Double? = null,

    @Json(name = "shipping_address")
    val shippingAddress: ShippingAddress? = null,

    @Json(name = "product_total")
    val productTotal: Double? = null
)
