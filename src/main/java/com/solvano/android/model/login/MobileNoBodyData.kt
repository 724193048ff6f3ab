/*
 * A request body carrying one required login string under the JSON key login.
 */
package com.solvano.android.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileNoBodyData(@Json(name = "login") val login: String)
