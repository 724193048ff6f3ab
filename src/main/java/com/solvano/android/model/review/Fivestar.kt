/*
 * Holds one star level's review percentage and total review count, both stored as strings.
 */
package com.solvano.android.model.review

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Fivestar(
  @Json(name = "percentageReview")
  val percentageReview: String,
  @Json(name = "totalReview")
  val totalReview: String
)
