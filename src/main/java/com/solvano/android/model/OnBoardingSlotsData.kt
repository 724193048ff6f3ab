/*
 * Describes a JSON object holding a list of hits, a query, the counts total, count and start, and
 * several string fields. Every property is nullable and defaults to null, so any key may be
 * missing.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnBoardingSlotsData (
    @Json(name = "hits")
    val hits: List<HitsItem2>? = null,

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
    val start: Int? = null,


)
