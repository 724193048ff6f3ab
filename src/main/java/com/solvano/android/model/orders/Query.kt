/*
 * Request body holding an optional text query under key text_query.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Query(
    @Json(name = "text_query")
    val textQuery: TextQuery? = null
)
