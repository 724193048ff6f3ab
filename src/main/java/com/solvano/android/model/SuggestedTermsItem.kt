/*
 * Data holder for a terms suggestion, read from the JSON keys terms, _type and original_term; each
 * property defaults to null.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestedTermsItem(
	@Json(name="terms")val terms: List<TermsItem?>? = null,
	@Json(name="_type")val type: String? = null,
	@Json(name="original_term")val originalTerm: String? = null
)
