package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Search query with optional type, field list and phrase, mapped by Moshi to the keys _type,
 * fields and search_phrase.
 */
@JsonClass(generateAdapter = true)
data class TextQuery(

	@Json(name="_type")
	val type: String? = null,

	@Json(name="fields")
	val fields: List<String?>? = null,

	@Json(name="search_phrase")
	val searchPhrase: String? = null
)
