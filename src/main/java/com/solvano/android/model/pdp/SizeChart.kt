/*
 * Carries five nullable values read from JSON. The keys c_imageUrl, _v and _type fill imageUrl, V
 * and type, and every field defaults to null.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SizeChart(
    @Json(name = "total")
    val total: Int? = null,
    @Json(name = "c_imageUrl")
    val imageUrl : String? = null,
    @Json(name = "_v")
    val V: String? = null,
    @Json(name = "_type")
    val type : String? = null,
    @Json(name = "count") val count: Int? = null,
)
