/*
 * Holds one nullable Boolean read from a single JSON key.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiteValues(
        @Json(name = "vishalmegamart")
        val vishalmegamart: Boolean? = null
)
