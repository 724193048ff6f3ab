/*
 * Holds one shipment entry of a cart as it is read from and written to JSON. Each property maps to
 * a snake_case key through @Json. Every property is nullable and defaults to null, so any key may
 * be missing from the input.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The four Any? totals take whatever value Moshi reads for that key, while the Double? fields must
 * hold JSON numbers or null.
 */
@JsonClass(generateAdapter = true)
data class ShipmentsItem(

	@Json(name="gift")
	val gift: Boolean? = null,

	@Json(name="shipping_total")
	val shippingTotal: Any? = null,

	@Json(name="tax_total")
	val taxTotal: Any? = null,

	@Json(name="adjusted_shipping_total_tax")
	val adjustedShippingTotalTax: Any? = null,

	@Json(name="shipping_total_tax")
	val shippingTotalTax: Any? = null,

	@Json(name="_type")
	val type: String? = null,

	@Json(name="product_sub_total")
	val productSubTotal: Double? = null,

	@Json(name="adjusted_merchandize_total_tax")
	val adjustedMerchandizeTotalTax: Double? = null,

	@Json(name="shipment_id")
	val shipmentId: String? = null,

	@Json(name="shipment_total")
	val shipmentTotal: Any? = null,

	@Json(name="shipping_status")
	val shippingStatus: String? = null,

	@Json(name="merchandize_total_tax")
	val merchandizeTotalTax: Double? = null,

	@Json(name="product_total")
	val productTotal: Double? = null
)
