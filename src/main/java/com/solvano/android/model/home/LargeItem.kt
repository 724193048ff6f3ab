/*
 * Holds optional alt, httpsURL and title strings parsed from JSON, each null when absent.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LargeItem(
    @Json(name = "alt")
    val alt: String? = null,
    @Json(name = "httpsURL")
    val httpsURL: String? = null,
    @Json(name = "title")
    val title: String? = null
)
