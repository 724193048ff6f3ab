/*
 * Holds the JSON object with keys hits, total, select, _v, query, _type, count and start; every
 * property is nullable and defaults to null when its key is missing.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeSlotsData(
	@Json(name = "hits")
	val hits: List<HitsItem?>? = null,

	@Json(name = "total")
	val total: Int? = null,

	@Json(name = "select")
	val select: String? = null,

	@Json(name = "_v")
	val V: String? = null,

	@Json(name = "query")
	val query: Query? = null,

	@Json(name = "_type")
	val type: String? = null,

	@Json(name = "count")
	val count: Int? = null,

	@Json(name = "start")
	val start: Int? = null
)
