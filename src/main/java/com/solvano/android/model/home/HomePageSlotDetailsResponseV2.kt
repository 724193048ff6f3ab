/*
 * Holds one page of slot details as Moshi maps it from JSON; every property is nullable and is
 * null when its key is absent.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomePageSlotDetailsResponseV2(
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "_v")
    val v: String? = null,
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "data")
    val dataList: List<Data>? = null,
    @Json(name = "total")
    val total: Int? = null
)
