/*
 * Holds the top-level review fetch result: the average rating, the review items, a message, a
 * status code and a summary, all required and non-null.
 */
package com.solvano.android.model.review

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchReviewResponse(
  @Json(name = "Average")
  val average: Average,
  @Json(name = "Items")
  val items: List<FetchReview>,
  @Json(name = "message")
  val message: String,
  @Json(name = "status")
  val status: Int,
  @Json(name = "Summary")
  val summary: Summary
)
