/*
 * Holds a single optional value that Moshi reads from and writes to the JSON key _type.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Schedule(

    @Json(name = "_type")
    val type: String? = null
)
