/*
 * Top-level review payload made of a Response and a Status, each null when absent.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewData(

    @Json(name = "response")
    val response: Response? = null,

    @Json(name = "status")
    val status: Status? = null
)
