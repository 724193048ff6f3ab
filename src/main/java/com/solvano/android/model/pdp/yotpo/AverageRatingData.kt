/*
 * Moshi model for the average-rating reply, with optional "response" and "status" parts.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AverageRatingData(
    @Json(name = "response")
    val response: ResponseAverage? = null,
    @Json(name = "status")
    val status: StatusAverage? = null
)
