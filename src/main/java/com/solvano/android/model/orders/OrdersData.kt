/*
 * Maps a JSON object to a Kotlin value through Moshi, binding each property to the key named in
 * its @Json annotation, such as _v to V. Every property is nullable and defaults to null, so an
 * absent key leaves its property null.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersData(

	@Json(name="hits")
	val hits: List<HitsItem?>? = null,

	@Json(name="next")
	val next: Next? = null,

	@Json(name="total")
	val total: Int? = null,

	@Json(name="select")
	val select: String? = null,

	@Json(name="_v")
	val V: String? = null,

	@Json(name="query")
	val query: Query? = null,

	@Json(name="_type")
	val type: String? = null,

	@Json(name="count")
	val count: Int? = null,

	@Json(name="start")
	val start: Int? = null,

	@Json(name="sorts")
	val sorts: List<SortsItem?>? = null,

	@Json(name="c_vmmPickUpCode")
	val cVmmPickUpCode: String? = null
)
