/*
 * Holds one variation attribute as Moshi maps it from JSON, every field optional and defaulting to
 * null.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariationAttributesItem(

	@Json(name = "values")
	val values: List<ValuesItem>? = null,

	@Json(name = "_type")
	val type: String? = null,

	@Json(name = "name")
	val name: String? = null,

	@Json(name = "id")
	val id: String? = null
)
