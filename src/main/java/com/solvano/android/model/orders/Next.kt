/*
 * Holds an optional "_type" string and optional count and start integers, each defaulting to null.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Next(

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "count")
    val count: Int? = null,

    @Json(name = "start")
    val start: Int? = null
)
