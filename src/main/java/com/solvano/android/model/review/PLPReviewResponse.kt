/*
 * A response with a list of Data entries, a message and an integer status.
 */
package com.solvano.android.model.review

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PLPReviewResponse(
    @Json(name = "data") val `data`: List<Data>,
    @Json(name = "message") val message: String,
    @Json(name = "status") val status: Int
)
