/*
 * Describes a fault with optional arguments, type and message, all defaulting to null, named for
 * Moshi only, with no Gson annotations.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Fault(
    @Json(name ="arguments")
    val arguments: Arguments? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "message")
    val message: String? = null
)
