/*
 * JSON model with four nullable properties, each defaulting to null, so absent keys decode as
 * null.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultValue(
  @Json(name = "_type")
  val type: String? = null,
  @Json(name = "id")
  val id: String? = null,
  @Json(name = "position")
  val position: Double? = null,
  @Json(name = "value")
  val value: Boolean? = null
)
