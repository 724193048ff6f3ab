/*
 * Holds one optional c_razorpayOrderId string, defaulting to null, named for both Gson and Moshi.
 */
package com.solvano.android.model.orders

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatchOrderBody(

	@field:SerializedName("c_razorpayOrderId")
	val c_razorpayOrderId: String? = null
)
