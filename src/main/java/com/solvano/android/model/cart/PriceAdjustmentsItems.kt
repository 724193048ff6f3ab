/*
 * Price adjustment entry holding one optional type, read from JSON key "_type".
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceAdjustmentsItems(

	@param:Json(name = "_type")
	val type: String? = null
)
