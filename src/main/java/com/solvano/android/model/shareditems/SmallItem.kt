/*
 * Holds an optional alt text, title and URL, all null by default, for Moshi JSON binding.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmallItem(
    @Json(name = "alt")
    val alt: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "url")
    val url: String? = null
)
