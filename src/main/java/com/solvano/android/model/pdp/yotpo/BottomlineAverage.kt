/*
 * Moshi model holding an average score and review total, both optional.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BottomlineAverage(
    @Json(name = "average_score")
    val averageScore: Double? = null,
    @Json(name = "total_reviews")
    val totalReviews: Int? = null
)
