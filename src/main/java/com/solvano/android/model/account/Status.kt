/*
 * Carries the optional status fields total, code, success, successCount and message; code is an
 * Int, the rest are strings, and the JSON key "success_count" fills successCount.
 */
package com.solvano.android.model.account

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
