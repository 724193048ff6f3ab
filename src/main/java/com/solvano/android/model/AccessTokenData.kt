/*
 * Holds a parsed access-token response. Each of the four fields is nullable and defaults to null,
 * so any key may be missing from the JSON.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessTokenData(
    @Json(name = "access_token")
    val accessToken: String? = null,
    @Json(name = "scope")
    val scope: String? = null,
    @Json(name = "token_type")
    val tokenType: String? = null,
    @Json(name = "expires_in")
    val expiresIn: Int? = null
)
