/*
 * Holds an amount and a payment method id, whose JSON key is payment_method_id.
 */
package com.solvano.android.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateBasketRequest(
    @Json(name = "amount") val amount :Double,
    @Json(name = "payment_method_id") val paymentMethodId :String,
)
