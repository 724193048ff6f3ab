/*
 * Request body whose optional text query carries the Gson name text_query.
 */
package com.solvano.android.model.orders

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Query2(
    @SerializedName("text_query")
    val textQuery: TextQuery2? = null
)
