/*
 * Holds one optional string, read from and written to the JSON key "default".
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidFrom(

	@Json(name = "default")
	val jsonMemberDefault: String? = null
)
