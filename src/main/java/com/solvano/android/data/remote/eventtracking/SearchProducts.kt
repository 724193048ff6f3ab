/*
 * Carries a product's name and id as optional strings, serialized under the same JSON keys by Gson
 * and Moshi.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchProducts(
    @SerializedName("Product_Name")
    val Product_Name: String? = null,
    @SerializedName("Product_Id")
    val Product_Id: String? = null
)
