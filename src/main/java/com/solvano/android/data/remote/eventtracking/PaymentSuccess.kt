/*
 * Carries payment result fields as six optional strings, each defaulting to null, named for Gson
 * and marked for Moshi adapter generation.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so constructing it with no arguments yields all nulls.
 */
@JsonClass(generateAdapter = true)
data class PaymentSuccess (
        @field:SerializedName("RazorPay_OrderId")
        val RazorPay_OrderId: String? = null,
        @field:SerializedName("Payment_Id")
        val Payment_Id: String? = null,
        @field:SerializedName("Order_Number")
        val Order_Number: String? = null,
        @field:SerializedName("Payment_Signature")
        val Payment_Signature: String? = null,
        @field:SerializedName("User_Basket_Id")
        val User_Basket_Id: String? = null,
        @field:SerializedName("Payment_Status")
        val Payment_Status:String? = null) {
}
