/*
 * Holds term suggestions and a _type string, both nullable and defaulting to null.
 */
package com.solvano.android.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentSuggestions(
  @Json(name = "suggested_terms")
  val suggestedTerms: List<SuggestedTermsItem?>? = null,
  @Json(name = "_type")
  val type: String? = null
)
