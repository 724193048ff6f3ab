/*
 * Holds one shipping method option read from JSON, with nullable fields that default to null and
 * an optional list of ShippingPromotionsItem entries under shipping_promotions.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingMethodsItem(

	@Json(name="c_estimatedArrivalTime")
	val cEstimatedArrivalTime: String? = null,

	@Json(name="_type")
	val type: String? = null,

	@Json(name="name")
	val name: String? = null,

	@Json(name="description")
	val description: String? = null,

	@Json(name="shipping_promotions")
	val shippingPromotions: List<ShippingPromotionsItem>? = null,

	@Json(name="id")
	val id: String? = null
)
