/*
 * Search request fragment holding a type tag, the fields to search and the phrase, all optional.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextQuery(
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "fields")
    val fields: List<String?>? = null,
    @Json(name = "search_phrase")
    val searchPhrase: String? = null
)
