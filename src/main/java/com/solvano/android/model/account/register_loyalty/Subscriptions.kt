/*
 * Wraps the JSON "subscription" array, whose elements stay untyped and may be null.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscriptions(


	@Json(name = "subscription")
	val subscription: List<Any?>? = null
)
