package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Content assets of the hero slider, smart product, best deals, community and new-arrival slots.
 * Every field defaults to null, so a missing key yields null.
 */
@JsonClass(generateAdapter = true)
data class HomeBanner2Data(
    @Json(name = "total") val total: Int? = null,
    @Json(name = "data") val data: List<DataItem>? = null,
    @Json(name = "_v") val V: String? = null,
    @Json(name = "_type") val type: String? = null,
    @Json(name = "count") val count: Int? = null
)
