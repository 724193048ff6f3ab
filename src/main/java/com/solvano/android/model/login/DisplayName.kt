package com.solvano.android.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Attribute Definition Display Name
 */
@JsonClass(generateAdapter = true)
data class DisplayName(

	@Json(name="default")
	val jsonMemberDefault: String? = null
)
