/*
 * Holds stock data for one product from JSON; counts and flags are nullable, so an absent key
 * stays null instead of becoming 0 or false.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Inventory(

	@Json(name = "ats")
	val ats: Int? = null,

	@Json(name = "orderable")
	val orderable: Boolean? = null,

	@Json(name = "stock_level")
	val stockLevel: Int? = null,

	@Json(name = "_type")
	val type: String? = null,

	@Json(name = "backorderable")
	val backorderable: Boolean? = null,

	@Json(name = "id")
	val id: String? = null,

	@Json(name = "preorderable")
	val preorderable: Boolean? = null
)
