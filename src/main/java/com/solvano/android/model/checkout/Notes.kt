/*
 * Holds the _type and link values of a JSON object, both null when absent.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notes(
    @Json(name = "_type") val type: String? = null,
    @Json(name = "link") val link: String? = null
)
