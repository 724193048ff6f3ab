/*
 * Carries three optional string values under fixed JSON keys. Each property name equals its key,
 * so Gson's annotations and Moshi's generated adapter use the same names.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProceedToCheckout(
    @SerializedName("Total_Amount")
    val Total_Amount: String? = null,
    @SerializedName("User_Basket_Id")
    val User_Basket_Id: String? = null,
    @SerializedName("Payment_Failed")
    val Payment_Failed: String? = null
)
