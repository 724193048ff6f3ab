/*
 * Models a checkout basket read from JSON by Moshi, with money totals and taxes, customer info,
 * product and shipping items, shipments and flash entries as nested types. All properties are
 * nullable and default to null, so a JSON object missing any key still parses, and callers must
 * null-check each value before use.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingMethodData(


    @Json(name = "c_totalproductcount") val cTotalproductcount: Double? = null,

    @Json(name = "notes") val notes: Notes? = null,

    @Json(name = "tax_total") val taxTotal: Double? = null,

    @Json(name = "adjusted_shipping_total_tax") val adjustedShippingTotalTax: Double? = null,

    @Json(name = "shipping_total_tax") val shippingTotalTax: Double? = null,

    @Json(name = "product_sub_total") val productSubTotal: Double? = null,

    @Json(name = "_resource_state") val resourceState: String? = null,

    @Json(name = "c_savedcost") val cSavedcost: Double? = null,

    @Json(name = "shipping_items") val shippingItems: List<ShippingItemsItem>? = null,

    @Json(name = "currency") val currency: String? = null,

    @Json(name = "customer_info") val customerInfo: CustomerInfo? = null,

    @Json(name = "channel_type") val channelType: String? = null,

    @Json(name = "_flash") val flash: List<FlashItem>? = null,

    @Json(name = "last_modified") val lastModified: String? = null,

    @Json(name = "product_total") val productTotal: Double? = null,

    @Json(name = "product_items") val productItems: List<ProductItemsItem>? = null,

    @Json(name = "shipping_total") val shippingTotal: Double? = null,

    @Json(name = "_type") val type: String? = null,

    @Json(name = "creation_date") val creationDate: String? = null,

    @Json(name = "adjusted_merchandize_total_tax") val adjustedMerchandizeTotalTax: Double? = null,

    @Json(name = "shipments") val shipments: List<ShipmentsItem>? = null,

    @Json(name = "agent_basket") val agentBasket: Boolean? = null,

    @Json(name = "_v") val V: String? = null,

    @Json(name = "basket_id") val basketId: String? = null,

    @Json(name = "merchandize_total_tax") val merchandizeTotalTax: Double? = null,

    @Json(name = "order_total") val orderTotal: Double? = null,

    @Json(name = "taxation") val taxation: String? = null
)
