/*
 * List of suggested terms for an original search term, read from JSON; every field defaults to
 * null when its key is absent.
 */
package com.solvano.android.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestedTermsItem(@Json(name = "terms") val terms: List<TermsItem?>? = null,
                              @Json(name = "_type") val type: String? = null,
                              @Json(name = "original_term") val originalTerm: String? = null)
