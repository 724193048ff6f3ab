/*
 * A request body with login under the JSON key login. The two Facebook properties have no @Json
 * annotation, so their Kotlin names serve as JSON keys.
 */
package com.solvano.android.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileNoBodyDataWithFacebook(@Json(name = "login") val login: String,
                                        val c_facebookAuthproviderID: String,
                                        val c_facebookExternalID: String)
