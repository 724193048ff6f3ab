package com.solvano.android.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of customers/auth: "guest" or "credentials".
 */
@JsonClass(generateAdapter = true)
data class LoginBodyData(
    @Json(name = "type") val type: String
)
