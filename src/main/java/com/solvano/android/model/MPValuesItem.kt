/*
 * Holds one named value entry read from JSON. All four properties are nullable, default to null
 * and map to the keys in their @Json annotations.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPValuesItem(
    @Json(name = "orderable") val orderable: Boolean? = null,
    @Json(name = "_type") val type: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "value") val value: String? = null
)
