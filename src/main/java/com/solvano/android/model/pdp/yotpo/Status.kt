/*
 * Models a response status as an optional numeric code and message, both null when absent from the
 * JSON.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(

    @Json(name = "code")
    val code: Int? = null,

    @Json(name = "message")
    val message: String? = null) {


}
