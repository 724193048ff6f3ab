/*
 * Models a search click as two optional lists: matched product categories and matched products.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * Both the Gson and the Moshi annotations use the same key names.
 */
@JsonClass(generateAdapter = true)
data class SearchClickEntity(
    @SerializedName("cCategories")
    val cCategories: List<SearchProductCategories>? = null,
    @SerializedName("cProducts")
    val cProducts: List<SearchProducts>? = null
)
