/*
 * Moshi-mapped popular-search entry with one optional string value.
 */
package com.solvano.android.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularSearch(
    @Json(name = "value")
    val value: String? = null
)
