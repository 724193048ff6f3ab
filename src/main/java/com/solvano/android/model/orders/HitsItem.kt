/*
 * Pairs a Data with a "_type" string and a relevance number, each null when its JSON key is
 * missing.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HitsItem(

    @Json(name = "data")
    val data: Data? = null,

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "relevance")
    val relevance: Double? = null
)
