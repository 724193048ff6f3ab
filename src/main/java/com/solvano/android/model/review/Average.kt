/*
 * Holds a review average and total review count as optional strings read from JSON.
 */
package com.solvano.android.model.review

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Average(

	@Json(name = "Average")
	val average: String? = null,

	@Json(name = "TotalReview")
	val totalReview: String? = null
)
