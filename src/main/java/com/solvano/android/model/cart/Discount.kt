/*
 * Three optional discount values, two Doubles and one String, each null when its JSON key is
 * missing.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Discount(

	@Json(name = "amount")
	val amount: Double? = null,

	@Json(name = "percentage")
	val percentage: Double? = null,

	@Json(name = "type")
	val type: String? = null
)
