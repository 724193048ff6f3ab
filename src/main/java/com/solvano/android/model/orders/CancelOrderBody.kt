/*
 * Three nullable strings defaulting to null. The Gson SerializedName values equal the property
 * names the Moshi adapter reads and writes.
 */
package com.solvano.android.model.orders

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelOrderBody(
	@SerializedName("status")
	val status: String? = null,

	@SerializedName("c_cancelCode")
	val c_cancelCode: String? = null,

	@SerializedName("c_cancelDescription")
	val c_cancelDescription: String? = null
)
