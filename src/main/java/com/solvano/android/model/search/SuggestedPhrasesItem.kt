/*
 * Search phrase suggestion read from JSON; all three fields are optional and default to null when
 * the key is absent.
 */
package com.solvano.android.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestedPhrasesItem(@Json(name = "exact_match") val exactMatch: Boolean? = null,
                                @Json(name = "phrase") val phrase: String? = null,
                                @Json(name = "_type") val type: String? = null)
