/*
 * Cart payment instrument record with four optional properties bound to snake_case and
 * underscore-prefixed JSON keys, each defaulting to null when absent.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentInstrumentsItem(

    @param:Json(name = "amount")
    val amount: Double? = null,

    @param:Json(name = "payment_method_id")
    val paymentMethodId: String? = null,

    @param:Json(name = "payment_instrument_id")
    val paymentInstrumentId: String? = null,

    @param:Json(name = "_type")
    val type: String? = null,
)
