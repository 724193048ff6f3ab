/*
 * Holds a parent category's name and id as optional strings defaulting to null, mapped to
 * same-named JSON keys for both Gson and Moshi.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchProductCategories(
    @SerializedName("Parent_Category_Name")
    val Parent_Category_Name: String? = null,
    @SerializedName("Parent_Category_Id")
    val Parent_Category_Id: String? = null
)
