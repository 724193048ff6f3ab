/*
 * Wraps the JSON "field" array as an untyped list, null when the key is absent.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ExtendedFields(
  @Json(name = "field") val `field`: List<Any?>? = null,
)
