/*
 * Wraps the JSON "warning" array, whose elements stay untyped and may be null.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Warnings(


	@Json(name = "warning")
	val warning: List<Any?>? = null
)
