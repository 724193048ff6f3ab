/*
 * Holds a login plus Google email, provider ID and external ID for JSON serialization.
 */
package com.solvano.android.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileNoBodyDataWithGoogle(
    @Json(name = "login") val login: String,
    val c_googleEmail: String,
    val c_googleAuthproviderID: String,
    val c_googleExternalID: String
)
