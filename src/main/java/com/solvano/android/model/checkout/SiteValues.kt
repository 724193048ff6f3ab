/*
 * Wraps one nullable string bound to a single JSON key, defaulting null.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiteValues(
    @Json(name = "vishalmegamart")
    val vishalmegamart: String? = null
)
