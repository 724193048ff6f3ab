/*
 * Holds one payment instrument's JSON fields: an optional nested PaymentCard, an amount, two
 * identifiers, a type and an authorization status, each nullable and null by default.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentInstrumentsItem(

		@Json(name="payment_card")
		val paymentCard: PaymentCard? = null,

		@Json(name="amount")
		val amount: Double? = null,

		@Json(name="payment_method_id")
		val paymentMethodId: String? = null,

		@Json(name="payment_instrument_id")
		val paymentInstrumentId: String? = null,

		@Json(name="_type")
		val type: String? = null,

		@Json(name="authorization_status")
		val authorizationStatus: AuthorizationStatus? = null
)
