/*
 * Holds four optional string values for one entry of the Product_Item list, with JSON keys equal
 * to the property names.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProceedToPaymentNewItem(
    @SerializedName("Product_Name")
    val Product_Name: String? = null,
    @SerializedName("Brand")
    val Brand: String? = null,
    @SerializedName("Price")
    val Price: String? = null,
    @SerializedName("ImageURL")
    val ImageURL: String? = null
)
