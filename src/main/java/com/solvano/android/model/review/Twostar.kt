/*
 * Two-star review share and count, kept as strings under the annotated JSON keys.
 */
package com.solvano.android.model.review

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Twostar(
    @Json(name = "percentageReview")
    val percentageReview: String,
    @Json(name = "totalReview")
    val totalReview: String
)
