/*
 * Two non-null strings, written to and read from JSON keys with the same names as the properties.
 */
package com.solvano.android.model.review

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Fourstar(
  @Json(name = "percentageReview")
  val percentageReview: String,
  @Json(name = "totalReview")
  val totalReview: String
)
