/*
 * Holds a search-suggestion response: suggested terms, suggested phrases and a type string, read
 * and written by SearchPhraseSuggestionsJsonAdapter.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchPhraseSuggestions(
    @Json(name = "suggested_terms")
    val suggestedTerms: List<SuggestedTermsItem?>? = null,
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "suggested_phrases")
    val suggestedPhrases: List<SuggestedPhrasesItem?>? = null
)
