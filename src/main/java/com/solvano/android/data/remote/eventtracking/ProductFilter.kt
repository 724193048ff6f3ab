/*
 * Holds a filter's id and name as nullable strings that default to null, keyed for both Gson and
 * Moshi.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductFilter(
  @field:SerializedName("Filter_Id") val Filter_Id: String? = null,
  @field:SerializedName("Filter_Name") val Filter_Name: String? = null,
)
