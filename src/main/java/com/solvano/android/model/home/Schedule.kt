/*
 * Holds an optional type string read from the "_type" key.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Schedule(
  @Json(name = "_type")
  val type: String? = null
)
