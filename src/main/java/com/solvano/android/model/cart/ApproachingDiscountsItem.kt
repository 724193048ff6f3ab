/*
 * Cart model for one approaching-discount entry, with eight properties read from snake_case JSON
 * keys. Every property is nullable and defaults to null, so any key may be missing from the JSON.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApproachingDiscountsItem(

	@Json(name = "condition_threshold")
	val conditionThreshold: Double? = null,

	@Json(name = "merchandise_total")
	val merchandiseTotal: Double? = null,

	@Json(name = "shipping_methods")
	val shippingMethods: List<ShippingMethodsItem?>? = null,

	@Json(name = "promotion_link")
	val promotionLink: PromotionLink? = null,

	@Json(name = "discount")
	val discount: Discount? = null,

	@Json(name = "shipment_id")
	val shipmentId: String? = null,

	@Json(name = "c_promobannerimage")
	val cPromoBannerImage: String? = null,

	@Json(name = "type")
	val type: String? = null
)
