/*
 * Data holder for a JSON object with a required message string and an integer status.
 */
package com.solvano.android.model.review

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsertReviewResponse(
    @Json(name = "message") val message: String,
    @Json(name = "status") val status: Int
)
