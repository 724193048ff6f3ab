/*
 * Immutable holder of four nullable fields, each defaulting to null, read and written by Moshi
 * under the same JSON names.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlashItem(
    @Json(name = "path")
    val path: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "details")
    val details: Details? = null
)
