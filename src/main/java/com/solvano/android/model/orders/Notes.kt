/*
 * Holds an optional "_type" string and an optional link string, both defaulting to null.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notes(

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "link")
    val link: String? = null
)
