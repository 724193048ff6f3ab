/*
 * Data class for a JSON object holding one optional "default" string.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Description(
	@Json(name = "default") val jsonMemberDefault: String? = null
)
