/*
 * Holds one status entry read from JSON: a code, a success value kept as text, warnings and a
 * message, each optional.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemStatus(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "success")
    val success: String? = null,
    @Json(name = "warnings")
    val warnings: Warnings? = null,
    @Json(name = "message")
    val message: String? = null
)
