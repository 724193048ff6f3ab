/*
 * Holds a variant's color, size, width and vmmFmcgVariant strings, each optional; only
 * vmmFmcgVariant can be reassigned.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariationValues(

	@Json(name = "color")
	val color: String? = null,

	@Json(name = "size")
	val size: String? = null,

    @Json(name = "vmmFmcgVariant")
	var vmmFmcgVariant: String? = null,

	@Json(name = "width")
	val width: String? = null
)
