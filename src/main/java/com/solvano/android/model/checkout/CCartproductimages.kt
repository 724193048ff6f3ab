/*
 * Data holder for an optional, nullable list of LargeItem entries under JSON key "large".
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CCartproductimages(

        @Json(name = "large")
        val large: List<LargeItem?>? = null
)
