/*
 * Holds a name and value pair from JSON, both optional and null by default.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariationValues(

	@Json(name = "name")
	val name: String? = null,

	@Json(name = "value")
	val value: String? = null
)
