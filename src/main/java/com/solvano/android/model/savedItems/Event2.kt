/*
 * Models a JSON object that carries only an optional _type string.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Event2(
        @Json(name = "_type") val type: String? = null
)
