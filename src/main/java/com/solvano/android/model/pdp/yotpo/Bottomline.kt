/*
 * Moshi model for a rating bottom line with scores and review counts, where every field is
 * optional and defaults to null.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bottomline(
    @Json(name = "average_score")
    val averageScore: Double? = null,
    @Json(name = "total_organic_reviews")
    val totalOrganicReviews: Int? = null,
    @Json(name = "custom_fields_bottomline")
    val customFieldsBottomline: Any? = null,
    @Json(name = "star_distribution")
    val starDistribution: Any? = null,
    @Json(name = "total_review")
    val totalReview: Int? = null,
    @Json(name = "organic_average_score")
    val organicAverageScore: Double? = null
)
