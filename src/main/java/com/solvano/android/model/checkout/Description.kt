/*
 * Wraps one nullable string read from the JSON key default, null when absent.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Description(
    @Json(name = "default") public val jsonMemberDefault: String? = null
)
