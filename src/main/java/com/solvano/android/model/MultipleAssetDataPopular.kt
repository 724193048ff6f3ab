/*
 * Holds one JSON page of BannerItem entries with total, count, _v and _type fields. Every field is
 * nullable and defaults to null.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultipleAssetDataPopular(
    @Json(name = "total") val total: Int? = null,
    @Json(name = "data") val data: List<BannerItem?>? = null,
    @Json(name = "_v") val V: String? = null,
    @Json(name = "_type") val type: String? = null,
    @Json(name = "count") val count: Int? = null
)
