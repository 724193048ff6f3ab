/*
 * Optional text search request with a type marker, the fields to search and a phrase, each
 * defaulting to null.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextQuery(

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "fields")
    val fields: List<String>? = null,

    @Json(name = "search_phrase")
    val searchPhrase: String? = null
)
