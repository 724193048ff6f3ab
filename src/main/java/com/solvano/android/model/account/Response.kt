/*
 * Pairs an optional Customers value with an optional Status, each null when its JSON key is
 * absent.
 */
package com.solvano.android.model.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Response(
    @Json(name = "customers")
    val customers: Customers? = null,
    @Json(name = "status")
    val status: Status? = null
)
