/*
 * Wraps one nullable string read from the JSON key "default", null if absent.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidFrom(
    @Json(name = "default")
    val jsonMemberDefault: String? = null,
)
