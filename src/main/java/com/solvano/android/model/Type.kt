/*
 * Describes an item type by a type tag and optional variant and master flags.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Type(
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "variant")
    val variant: Boolean? = null,
    @Json(name = "master")
    val master: Boolean? = null
)
