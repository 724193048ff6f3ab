/*
 * Moshi-mapped status with nullable code, success and message fields; each field defaults to null
 * when its key is absent.
 */
package com.solvano.android.model.account.isredeemable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemStatus(
    @Json(name = "code")
    val code: Int? = null,
    @Json(name = "success")
    val success: String? = null,
    @Json(name = "message")
    val message: String? = null
)
