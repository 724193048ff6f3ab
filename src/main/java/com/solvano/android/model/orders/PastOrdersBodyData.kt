/*
 * Holds optional select, query and sorts values, each defaulting to null, with JSON names declared
 * for Gson and Moshi.
 */
package com.solvano.android.model.orders

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PastOrdersBodyData(

	@field:SerializedName("select")
	val select: String? = null,

	@field:SerializedName("query")
	val query: Query2? = null,

	@field:SerializedName("sorts")
	val sorts: List<SortsItem2?>? = null
)
