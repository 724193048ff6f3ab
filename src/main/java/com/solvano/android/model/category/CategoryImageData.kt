/*
 * Maps a JSON object with keys total, data, _v, _type and count onto nullable properties, each
 * null when its key is absent.
 */
package com.solvano.android.model.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryImageData(
    @Json(name = "total") val total: Int? = null,
    @Json(name = "data") val data: List<DataItem>? = null,
    @Json(name = "_v") val V: String? = null,
    @Json(name = "_type") val type: String? = null,
    @Json(name = "count") val count: Int? = null
)
