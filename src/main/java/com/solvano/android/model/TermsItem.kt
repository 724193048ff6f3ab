/*
 * Data holder for one term, read from the JSON keys exact_match, _type, completed, value and
 * corrected; each property defaults to null.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsItem(
	@Json(name="exact_match")val exactMatch: Boolean? = null,
	@Json(name="_type")val type: String? = null,
	@Json(name="completed")val completed: Boolean? = null,
	@Json(name="value")val value: String? = null,
	@Json(name="corrected")val corrected: Boolean? = null
)
