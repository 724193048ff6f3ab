/*
 * Holds an error's optional status code and message, both nullable and defaulting to null, named
 * identically for Gson and Moshi.
 */
package com.solvano.android.model.cart

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorArguments (

	@SerializedName("statusCode") val statusCode : String? = null,
	@SerializedName("statusMessage") val statusMessage : String? = null
)
