/*
 * Moshi-read data holding a list of HitsItemCG entries and three strings, each nullable and
 * defaulting to null when its key is absent.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlotConfigCGData(

	@Json(name="hits")
	val hits: List<HitsItemCG>? = null,

	@Json(name="action")
	val action: String? = null,

	@Json(name="queryString")
	val queryString: String? = null,

	@Json(name="locale")
	val locale: String? = null
)
