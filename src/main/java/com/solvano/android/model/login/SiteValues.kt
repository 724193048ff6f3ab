/*
 * Holds one nullable string value read from a single JSON key, defaulting to null.
 */
package com.solvano.android.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiteValues(
    @Json(name = "vishalmegamart") val vishalmegamart: String? = null
)
