/*
 * Groups optional string values with a nullable list of ProceedToPaymentNewItem entries under
 * Product_Item. Each property name equals its JSON key, so Gson's annotations and Moshi codegen
 * agree on the names. Amounts such as Total_Amount stay strings, so nothing here parses or checks
 * them.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProceedToPaymentNew(
    @SerializedName("Coupon")
    val Coupon: String? = null,
    @SerializedName("Delivery_Charges")
    val Delivery_Charges: String? = null,
    @SerializedName("Cart_Values")
    val Cart_Values: String? = null,
    @SerializedName("Loyalty")
    val Loyalty: String? = null,
    @SerializedName("Total_Amount")
    val Total_Amount: String? = null,
    @SerializedName("Total_Saving")
    val Total_Saving: String? = null,
    @SerializedName("User_Basket_Id")
    val User_Basket_Id: String? = null,
    @SerializedName("Product_Item")
    val Product_Item: List<ProceedToPaymentNewItem>? = null
)
