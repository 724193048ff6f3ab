/*
 * Holds an optional display string read from the JSON key displayValue.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CFmcgSizeValues(
    @Json(name = "displayValue")
	val displayValue: String? = null
)
