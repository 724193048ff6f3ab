/*
 * Holds the optional list of large images, read from key large.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CCartproductimages(
    @Json(name = "large")
    val large: List<LargeItem?>? = null
)
