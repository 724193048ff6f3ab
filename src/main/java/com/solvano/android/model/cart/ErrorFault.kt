/*
 * Carries optional error arguments that default to null, under the same key for Gson and Moshi.
 */
package com.solvano.android.model.cart

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorFault (

	@SerializedName("arguments") val arguments : ErrorArguments? = null
)
