/*
 * Wraps an optional TextQuery under the JSON key text_query, null when absent.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Query(
  @Json(name = "text_query")
  val textQuery: TextQuery? = null
)
