/*
 * Holds a search suggestion payload of terms, phrases and two category lists; every property is
 * nullable and defaults to null, so any key may be absent from the JSON.
 */
package com.solvano.android.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategorySuggestions(
  @Json(name = "suggested_terms")
  val suggestedTerms: List<SuggestedTermsItem?>? = null,
  @Json(name = "_type")
  val type: String? = null,
  @Json(name = "suggested_phrases")
  val suggestedPhrases: List<SuggestedPhrasesItem?>? = null,
  @Json(name = "categories")
  val categories: List<CategoriesItem?>? = null,
  @Json(name = "c_categories")
  val cCategories: List<CategoriesItem?>? = null
)
