/*
 * Holds an optional text query read from the "text_query" key.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Query(
  @Json(name = "text_query")
  val textQuery: TextQuery? = null
)
