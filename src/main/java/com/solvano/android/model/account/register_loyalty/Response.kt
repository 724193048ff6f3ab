/*
 * Holds the decoded response body: an optional customers part and an optional status, both
 * defaulting to null.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Response(
  @Json(name = "customers")
  val customers: Customers? = null,
  @Json(name = "status")
  val status: Status? = null
)
