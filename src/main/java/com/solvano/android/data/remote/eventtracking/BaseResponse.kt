/*
 * Holds a response's status code and two message strings, all nullable with null defaults, read
 * through a Moshi adapter.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseResponse(
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "responseMessage")
    val responseMessage: String? = null
)
