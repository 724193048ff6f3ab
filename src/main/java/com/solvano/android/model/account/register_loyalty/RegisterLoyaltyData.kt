/*
 * Wraps a parsed reply whose single response field stays null when the JSON omits it.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterLoyaltyData(
    @param:Json(name = "response") val response: Response? = null
)
