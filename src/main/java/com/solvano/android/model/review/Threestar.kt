/*
 * Three-star review share and count, both kept as strings under the annotated JSON keys.
 */
package com.solvano.android.model.review

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Threestar(
    @Json(name = "percentageReview")
    val percentageReview: String,
    @Json(name = "totalReview")
    val totalReview: String
)
