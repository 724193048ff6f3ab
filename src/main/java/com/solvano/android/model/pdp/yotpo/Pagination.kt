/*
 * Paging info for a list response; each of per_page, total and page is null when its key is
 * absent.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination (
  @Json(name = "per_page") val perPage : Int? = null,
  @Json(name = "total") val total : Int? = null,
  @Json(name = "page"  ) val page  : Int?    = null
)
