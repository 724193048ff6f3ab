/*
 * Pairs a type string, read from the JSON key _type, with a link; both default to null.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notes(
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "link")
    val link: String? = null
)
