/*
 * Holds the amount, currency, receipt and notes of an order request, with every field defaulting
 * to null. The same JSON names are declared for both Gson and Moshi.
 */
package com.solvano.android.model.checkout

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RazorPayOrderBody(
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("receipt")
    val receipt: String? = null,
    @SerializedName("notes")
    val notes: NotesRazorPay? = null
)
