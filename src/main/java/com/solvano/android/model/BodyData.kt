package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of an auth call: the grant type, e.g. "credentials".
 */
@JsonClass(generateAdapter = true)
data class BodyData(
    @Json(name = "type") val type: String
)
