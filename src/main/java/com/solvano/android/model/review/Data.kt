/*
 * Groups a product code with its review average and summary; all three are required.
 */
package com.solvano.android.model.review

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(

	@Json(name = "Average")
	val average: Average,

	@Json(name = "ProductCode")
	val productCode: String,

	@Json(name = "Summary")
	val summary: Summary
)
