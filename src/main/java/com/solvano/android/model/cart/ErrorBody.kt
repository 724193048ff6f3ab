/*
 * Wraps a required, non-null error fault that has no default value.
 */
package com.solvano.android.model.cart

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorBody (

		@SerializedName("fault") val fault : ErrorFault
)
