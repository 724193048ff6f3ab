/*
 * Holds one entry with optional path, "_type", nested Details and message, each null by default.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlashItem(
    @Json(name = "path")
    val path: String? = null,
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "details")
    val details: Details? = null,
    @Json(name = "message")
    val message: String? = null,
)
