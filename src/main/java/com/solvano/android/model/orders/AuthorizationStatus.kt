/*
 * Carries an authorization result's code, type, message and numeric status, each defaulting to
 * null; in JSON the type field is named "_type".
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorizationStatus(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "status")
    val status: Int? = null)
