/*
 * Request body carrying an amount and a payment method id. Both are nullable and default to null.
 */
package com.solvano.android.model.cart

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentInstrumentBody(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("payment_method_id")
    val payment_method_id: String? = null
)
