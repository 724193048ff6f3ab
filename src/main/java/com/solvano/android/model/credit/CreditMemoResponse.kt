/*
 * Immutable holder for the credit memo reply. @JsonClass makes Moshi use the generated adapter,
 * and each @Json annotation fixes that property's JSON key.
 */
package com.solvano.android.model.credit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditMemoResponse(

	@Json(name = "loyalityCheckPointsData")
	val loyalityCheckPointsData: List<LoyalityCheckPointsData>,

	@Json(name = "responseCode")
	val responseCode: String,

	@Json(name = "responseMessage")
	val responseMessage: String
)
