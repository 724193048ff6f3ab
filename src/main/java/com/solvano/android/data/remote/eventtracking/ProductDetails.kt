/*
 * Holds eight optional product fields as nullable strings that default to null, so a missing key
 * yields null. SerializedName sets Gson's key names, and JsonClass asks Moshi codegen for
 * ProductDetailsJsonAdapter.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetails(
  @field:SerializedName("Product_Id") val Product_Id: String? = null,
  @field:SerializedName("List_Price") val List_Price: String? = null,
  @field:SerializedName("Vmm_Product_Type") val Vmm_Product_Type: String? = null,
  @field:SerializedName("Name") val Name: String? = null,
  @field:SerializedName("cAvailability") val cAvailability: String? = null,
  @field:SerializedName("cBrand") val cBrand: String? = null,
  @field:SerializedName("Image_Link") val Image_Link: String? = null,
  @field:SerializedName("Sale_Price") val Sale_Price: String? = null,
)
