/*
 * Carries one saved item's product details for event tracking, with every value, prices included,
 * held as a nullable string that defaults to null when left out.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * Each Gson key matches its property name, so Moshi's generated adapter and Gson read and write
 * the same JSON keys.
 */
@JsonClass(generateAdapter = true)
data class ItemSavedEntity(
    @SerializedName("Product_Id") val Product_Id: String? = null,
    @SerializedName("List_Price") val List_Price: String? = null,
    @SerializedName("Vmm_Product_Type") val Vmm_Product_Type: String? = null,
    @SerializedName("Name") val Name: String? = null,
    @SerializedName("cAvailability") val cAvailability: String? = null,
    @SerializedName("cBrand") val cBrand: String? = null,
    @SerializedName("Image_Link") val Image_Link: String? = null,
    @SerializedName("Sale_Price") val Sale_Price: String? = null
)
