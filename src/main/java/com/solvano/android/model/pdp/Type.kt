/*
 * Two nullable fields mapped from the JSON keys "_type" and "master", both null when missing.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Type(
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "master")
    val master: Boolean? = null,
)
