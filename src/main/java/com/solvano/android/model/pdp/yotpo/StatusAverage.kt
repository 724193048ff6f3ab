/*
 * Carries the same optional code and message pair as Status, mapped from its own JSON object.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusAverage(

    @Json(name = "code")
    val code: Int? = null,

    @Json(name = "message")
    val message: String? = null) {


}
