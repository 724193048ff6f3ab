/*
 * Holds one payment card's JSON fields; each property is nullable with a null default, so any
 * subset of keys still builds an instance.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi serializes this class through PaymentCardJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class PaymentCard(

		@Json(name="expiration_year")
		val expirationYear: Int? = null,

		@Json(name="_type")
		val type: String? = null,

		@Json(name="expiration_month")
		val expirationMonth: Int? = null,

		@Json(name="holder")
		val holder: String? = null,

		@Json(name="number_last_digits")
		val numberLastDigits: String? = null,

		@Json(name="credit_card_expired")
		val creditCardExpired: Boolean? = null,

		@Json(name="masked_number")
		val maskedNumber: String? = null,

		@Json(name="card_type")
		val cardType: String? = null
)
