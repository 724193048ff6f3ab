/*
 * Holds a medium's alt text, title and URL from JSON; each field is optional and defaults to null.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediumItem(
    @Json(name = "alt") val alt: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "url") val url: String? = null
)
