/*
 * Holds one optional string read from the JSON key "_type", null when absent.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppliedDiscount(
    @Json(name = "_type")
    val type: String? = null
)
