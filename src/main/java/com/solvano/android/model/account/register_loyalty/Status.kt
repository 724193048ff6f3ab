/*
 * Holds the status part of a response: code as a nullable Int and the other four values as
 * nullable strings, all defaulting to null.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(
  @Json(name = "total")
  val total: String? = null,
  @Json(name = "code")
  val code: Int? = null,
  @Json(name = "success")
  val success: String? = null,
  @Json(name = "success_count")
  val successCount: String? = null,
  @Json(name = "message")
  val message: String? = null
)
