/*
 * Holds optional code and name strings read from the JSON keys of the same names, each null when
 * absent.
 */
package com.solvano.android.model.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisteredTill(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "name")
    val name: String? = null
)
