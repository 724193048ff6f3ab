/*
 * Holds a type label plus variant and master flags, mapped to the named JSON keys, each null by
 * default.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductType(
  @Json(name = "_type")
  val type: String? = null,
  @Json(name = "variant")
  val variant: Boolean? = null,
  @Json(name = "master")
  val master: Boolean? = null
)
