/*
 * Describes a search event: the keyword, a count, an output value, and an optional list of items,
 * all nullable and null by default.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * The Gson and Moshi names are identical, so both libraries see the same JSON keys.
 */
@JsonClass(generateAdapter = true)
data class SearchEntity(
    @SerializedName("Search_Keyword")
    val Search_Keyword: String? = null,
    @SerializedName("Search_Count")
    val Search_Count: String? = null,
    @SerializedName("Search_Output")
    val Search_Output: String? = null,
    @SerializedName("searchEntity")
    val searchEntity: List<Item_Data>? = null
)
