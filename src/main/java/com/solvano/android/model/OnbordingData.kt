/*
 * Wraps the JSON "data" array as a list of optional OnData entries.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnbordingData(
    @Json(name = "data")
    val hits: List<OnData?>? = null
)
