/*
 * Holds the strings read from "_v" and "_type" and the "approaching_discounts" item list, each
 * null when its key is absent.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountData(

	@Json(name = "_v")
	val V: String? = null,

	@Json(name = "_type")
	val type: String? = null,

	@Json(name = "approaching_discounts")
	val approachingDiscounts: List<ApproachingDiscountsItem>? = null
)
