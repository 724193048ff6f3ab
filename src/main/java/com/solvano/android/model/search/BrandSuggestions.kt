/*
 * Moshi model of a search suggestion response: suggested terms and phrases, brand names and a type
 * string, each optional.
 */
package com.solvano.android.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandSuggestions(

	@Json(name = "suggested_terms")
	val suggestedTerms: List<SuggestedTermsItem?>? = null,

	@Json(name = "_type")
	val type: String? = null,

	@Json(name = "suggested_phrases")
	val suggestedPhrases: List<SuggestedPhrasesItem?>? = null,

	@Json(name = "brands")
	val brands: List<String?>? = null
)
