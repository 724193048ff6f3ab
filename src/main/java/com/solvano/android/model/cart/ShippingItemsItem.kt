/*
 * Holds one shipping line of a cart as read from JSON; every field is nullable and defaults to
 * null, so any key may be missing from the input.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true ties this class to ShippingItemsItemJsonAdapter; the price and tax fields
 * typed Any? take whatever kind of JSON value arrives.
 */
@JsonClass(generateAdapter = true)
data class ShippingItemsItem(

	@Json(name="item_id")
	val itemId: String? = null,

	@Json(name="tax_basis")
	val taxBasis: Any? = null,

	@Json(name="price")
	val price: Any? = null,

	@Json(name="_type")
	val type: String? = null,

	@Json(name="base_price")
	val basePrice: Any? = null,

	@Json(name="tax_class_id")
	val taxClassId: Any? = null,

	@Json(name="item_text")
	val itemText: String? = null,

	@Json(name="tax")
	val tax: Any? = null,

	@Json(name="adjusted_tax")
	val adjustedTax: Any? = null,

	@Json(name="shipment_id")
	val shipmentId: String? = null,

	@Json(name="tax_rate")
	val taxRate: Double? = null,

	@Json(name="price_after_item_discount")
	val priceAfterItemDiscount: Any? = null
)
