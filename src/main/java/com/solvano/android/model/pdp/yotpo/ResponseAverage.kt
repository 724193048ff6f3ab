/*
 * Wrapper for one averaged bottomline summary, null when the JSON lacks it.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseAverage(

    @Json(name = "bottomline")
    val bottomline: BottomlineAverage? = null
)
