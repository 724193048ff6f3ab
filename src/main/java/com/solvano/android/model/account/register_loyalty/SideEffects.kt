/*
 * Wraps an optional list of untyped effect values from JSON, null when absent.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SideEffects(
  @Json(name = "effect")
  val effect: List<Any?>? = null
)
