/*
 * Holds a nullable status and details read from the JSON keys Status and Details, each defaulting
 * to null.
 */
package com.solvano.android.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginData(@Json(name = "Status") val status: String? = null,
                     @Json(name = "Details") val details: String? = null)
