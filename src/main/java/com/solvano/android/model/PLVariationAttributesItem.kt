/*
 * Describes one variation attribute by its id, name, JSON "_type" and an optional list of
 * ValuesItem entries, with every field defaulting to null.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PLVariationAttributesItem(

	@Json(name="values")
	val values: List<ValuesItem>? = null,

	@Json(name="_type")
	val type: String? = null,

	@Json(name="name")
	val name: String? = null,

	@Json(name="id")
	val id: String? = null
)
