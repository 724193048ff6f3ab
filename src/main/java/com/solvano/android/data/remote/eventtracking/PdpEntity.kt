/*
 * Holds thirteen nullable properties, twelve strings and one Boolean. Each has a default (null, or
 * false for isNewArrival), so an instance can be built from any subset of them.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * Moshi uses the generated PdpEntityJsonAdapter, which names JSON keys after the properties. The
 * SerializedName annotations are read by Gson instead.
 */
@JsonClass(generateAdapter = true)
data class PdpEntity(
    @SerializedName("Product_ATS")
    val Product_ATS: String? = null,
    @SerializedName("Product_Type")
    val Product_Type: String? = null,
    @SerializedName("Customer_number")
    val Customer_number: String? = null,
    @SerializedName("Inventory")
    val Inventory: String? = null,
    @SerializedName("Sale_Price")
    val Sale_Price: String? = null,
    @SerializedName("List_Price")
    val List_Price: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("cAvailability")
    val cAvailability: String? = null,
    @SerializedName("cBrand")
    val cBrand: String? = null,
    @SerializedName("Product_Name")
    val Product_Name: String? = null,
    @SerializedName("isNewArrival")
    val isNewArrival: Boolean? = false,
    @SerializedName("Product_Image")
    val productImage: String? = null
)
