/*
 * Holds one shipping line item with ids, text, tax class and several price and tax amounts. Each
 * property is nullable with a null default, so absent keys stay null. @Json maps each snake_case
 * JSON key to its property, and generateAdapter asks Moshi to generate this class's adapter.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingItemsItem(
    @Json(name = "item_id")
    val itemId: String? = null,
    @Json(name = "tax_basis")
    val taxBasis: Double? = null,
    @Json(name = "price")
    val price: Double? = null,
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "base_price")
    val basePrice: Double? = null,
    @Json(name = "tax_class_id")
    val taxClassId: String? = null,
    @Json(name = "item_text")
    val itemText: String? = null,
    @Json(name = "tax")
    val tax: Double? = null,
    @Json(name = "adjusted_tax")
    val adjustedTax: Double? = null,
    @Json(name = "shipment_id")
    val shipmentId: String? = null,
    @Json(name = "tax_rate")
    val taxRate: Double? = null,
    @Json(name = "price_after_item_discount")
    val priceAfterItemDiscount: Double? = null
)
