/*
 * Review summary with one breakdown per star level, 1 to 5, each under its own required JSON key.
 */
package com.solvano.android.model.review

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Summary(
    @Json(name = "fivestar") val fivestar: Fivestar,
    @Json(name = "fourstar") val fourstar: Fourstar,
    @Json(name = "onestar") val onestar: Onestar,
    @Json(name = "threestar") val threestar: Threestar,
    @Json(name = "twostar") val twostar: Twostar
)
