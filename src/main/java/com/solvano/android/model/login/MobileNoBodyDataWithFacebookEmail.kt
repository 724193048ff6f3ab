/*
 * Holds a login plus Facebook provider ID, external ID and email; Moshi generates its JSON adapter
 * from these properties.
 */
package com.solvano.android.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileNoBodyDataWithFacebookEmail(
    @Json(name = "login") val login: String,
    val c_facebookAuthproviderID: String,
    val c_facebookExternalID: String,
    val c_facebookEmail: String
)
