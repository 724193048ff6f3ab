/*
 * Holds one optional displayValue string, null by default, converted by its generated Moshi
 * adapter.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CFmcgSizeValues(
	@Json(name="displayValue")
	val displayValue: String? = null
)
