/*
 * Holds image data for Moshi's generated adapter, mapping JSON keys such as "dis_base_link" and
 * "_type"; any missing key leaves null.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image (

  @Json(name = "dis_base_link") var disBaseLink : String? = null,
  @Json(name = "_type") val type : String? = null,
  @Json(name = "alt") val alt : String? = null,
  @Json(name = "link") val link : String? = null,
  @Json(name = "title") val title : String? = null

)
