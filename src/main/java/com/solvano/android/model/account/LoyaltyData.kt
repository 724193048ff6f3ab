/*
 * Wraps a single nullable response that defaults to null when absent.
 */
package com.solvano.android.model.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyData(

	@Json(name = "response")
	val response: Response? = null
)
