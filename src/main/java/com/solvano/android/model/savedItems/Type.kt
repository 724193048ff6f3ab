/*
 * Holds the _type string and three boolean flags, each nullable and left null when its JSON key is
 * absent.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Type(
	@Json(name="_type")
	val type: String? = null,
	@Json(name="master")
	val master: Boolean? = null,
	@Json(name="item")
	val item: Boolean? = null,
	@Json(name="option")
	val option: Boolean? = null
)
