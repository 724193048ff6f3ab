/*
 * Holds code, success, warnings and message values read from JSON; each is nullable and defaults
 * to null, so missing keys stay null.
 */
package com.solvano.android.model.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.solvano.android.model.account.register_loyalty.Warnings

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
