/*
 * Moshi model with a type string and a link, both defaulting to null.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notes (
    @Json(name = "_type") val type: String? = null,
    @Json(name = "link") val link: String? = null
)
