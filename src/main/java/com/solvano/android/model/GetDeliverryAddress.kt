/*
 * Models a paged JSON response of DataItem entries; "_v" and "_type" map to V and type, and every
 * member defaults to null.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDeliverryAddress(

	@Json(name="total")
	val total: Int? = null,

	@Json(name="data")
	val data: List<DataItem>? = null,

	@Json(name="_v")
	val V: String? = null,

	@Json(name="_type")
	val type: String? = null,

	@Json(name="count")
	val count: Int? = null,

	@Json(name="start")
	val start: Int? = null
)
