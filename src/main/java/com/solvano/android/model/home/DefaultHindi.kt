/*
 * Holds a markup string with its _type and source, all nullable and defaulting to null, bound to
 * JSON by Moshi.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultHindi(

	@Json(name="markup")
	val markup: String? = null,

	@Json(name="_type")
	val type: String? = null,

	@Json(name="source")
	val source: String? = null
)
