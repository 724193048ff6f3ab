/*
 * Moshi-mapped search suggestions payload with suggested terms, a type tag and popular searches;
 * every field is optional and defaults to null.
 */
package com.solvano.android.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomSuggestions(
    @Json(name = "suggested_terms")
    val suggestedTerms: List<SuggestedTermsItem>? = null,
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "c_popularSearch")
    val cPopularSearch: List<PopularSearch>? = null
)
