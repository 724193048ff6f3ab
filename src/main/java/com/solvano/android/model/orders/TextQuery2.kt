package com.solvano.android.model.orders

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * Moshi reads this by property name (fields, searchPhrase); the Gson SerializedName mapping to
 * search_phrase applies only to Gson.
 */
@JsonClass(generateAdapter = true)
data class TextQuery2(

	@SerializedName("fields")
	val fields: List<String?>? = null,

	@SerializedName("search_phrase")
	val searchPhrase: String? = null
)
