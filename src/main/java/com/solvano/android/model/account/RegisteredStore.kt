/*
 * Store entry with an optional code and name, both defaulting to null.
 */
package com.solvano.android.model.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisteredStore(
    @Json(name = "code") val code: String? = null,
    @Json(name = "name") val name: String? = null
)
