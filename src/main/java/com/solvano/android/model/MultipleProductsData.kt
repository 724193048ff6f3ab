/*
 * Holds a list of MPDataItem entries alongside total, count, "_v" and "_type" values, each
 * nullable with a null default.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultipleProductsData(
    @Json(name = "total") val total: Int? = null,
    @Json(name = "data") val data: List<MPDataItem>? = null,
    @Json(name = "_v") val V: String? = null,
    @Json(name = "_type") val type: String? = null,
    @Json(name = "count") val count: Int? = null
)
