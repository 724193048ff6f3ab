/*
 * Data holder with the required text fields percentageReview and totalReview, mapped to JSON keys
 * of the same names.
 */
package com.solvano.android.model.review

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Onestar(
    @Json(name = "percentageReview")val percentageReview: String,
    @Json(name = "totalReview")val totalReview: String
)
