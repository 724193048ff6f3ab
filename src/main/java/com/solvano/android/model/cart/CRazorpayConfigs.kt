/*
 * Carries razorpayKeyId and razorpayKeySecret; neither has a default, so callers must pass both.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CRazorpayConfigs(

	@Json(name="razorpayKeyId")
	val razorpayKeyId: String?,

	@Json(name="razorpayKeySecret")
	val razorpayKeySecret: String?
)
