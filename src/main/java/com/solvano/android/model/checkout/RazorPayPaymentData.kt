/*
 * Holds the three identifiers returned after a payment, decoded by Moshi under the property names,
 * which match the SerializedName values.
 */
package com.solvano.android.model.checkout

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RazorPayPaymentData(
    @SerializedName("razorPayOrderId")
    val razorPayOrderId: String? = null,
    @SerializedName("paymentId")
    val paymentId: String? = null,
    @SerializedName("signature")
    val signature: String? = null,
)
