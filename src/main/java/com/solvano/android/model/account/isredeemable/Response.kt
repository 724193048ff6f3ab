/*
 * Pairs a Status from the register_loyalty model with a Points value; both are nullable and
 * default to null.
 */
package com.solvano.android.model.account.isredeemable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.solvano.android.model.account.register_loyalty.Status

@JsonClass(generateAdapter = true)
data class Response(
  @Json(name = "status")
  val status: Status? = null,
  @Json(name = "points")
  val points: Points? = null
)
