/*
 * Holds six optional strings, each defaulting to null. Moshi codegen is requested for it, and Gson
 * maps each property to a JSON key of the same name.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContinueToCheckout(
    @SerializedName("Delivery_Type") val Delivery_Type:String? = null,
    @SerializedName("Total_Amount") val Total_Amount:String? = null,
    @SerializedName("User_Basket_Id") val User_Basket_Id:String? = null,
    @SerializedName("Delivery_Charges_Applicable") val Delivery_Charges_Applicable:String? = null,
    @SerializedName("Choose_Date") val Choose_Date:String? = null,
    @SerializedName("Choose_Slot_Time") val Choose_Slot_Time:String? = null,
)
