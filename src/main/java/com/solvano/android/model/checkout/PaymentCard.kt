/*
 * Holds optional payment card details: number, security code, holder and card type as strings, and
 * expiry month and year as integers, mapped to snake_case keys for Gson.
 */
package com.solvano.android.model.checkout

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentCard(
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("expiration_year")
    val expirationYear: Int? = null,
    @SerializedName("security_code")
    val securityCode: String? = null,
    @SerializedName("expiration_month")
    val expirationMonth: Int? = null,
    @SerializedName("holder")
    val holder: String? = null,
    @SerializedName("card_type")
    val cardType: String? = null
)
