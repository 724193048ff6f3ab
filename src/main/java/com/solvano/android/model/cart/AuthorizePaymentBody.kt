/*
 * Optional payment amount and payment method id; the Gson names equal the property names, so Moshi
 * reads the same keys.
 */
package com.solvano.android.model.cart

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorizePaymentBody(
    @SerializedName("amount") val amount:Double? = null,
    @SerializedName("payment_method_id") val payment_method_id:String? = null
)
