/*
 * Holds the payment methods payload; each property maps to its underscored JSON name and is null
 * when absent.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodsData(
    @Json(name = "applicable_payment_methods")
    val applicablePaymentMethods: List<ApplicablePaymentMethodsItem>? = null,
    @Json(name = "_v")
    val V: String? = null,
    @Json(name = "_type")
    val type: String? = null
)
