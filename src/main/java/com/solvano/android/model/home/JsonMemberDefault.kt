/*
 * Holds optional markup, _type and source strings from a JSON object, each null by default.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonMemberDefault(
    @Json(name = "markup")
    val markup: String? = null,
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "source")
    val source: String? = null
)
