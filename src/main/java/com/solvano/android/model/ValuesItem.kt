/*
 * Holds one selectable value read from JSON, possibly nesting more values; isSelected, isEnabled
 * and attributeId have no @Json name, so their keys are the property names.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValuesItem(

	@Json(name = "_type")
	val type: String? = null,

	@Json(name = "label")
	val label: String? = null,

	@Json(name = "hit_count")
	val hitCount: Int? = null,

	@Json(name = "value")
	val value: String? = null,

	val values: List<ValuesItem?>? = null,

	var isSelected: Boolean = false,

	var isEnabled: Boolean = true,

	var attributeId: String? = null
)
