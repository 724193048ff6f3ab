/*
 * Gson maps the c_razorpayConfigs key to a nullable CRazorpayConfigs field.
 */
package com.solvano.android.model.cart

import com.google.gson.annotations.SerializedName

data class RazorPayKey (
    @SerializedName("c_razorpayConfigs") val cRazorpayConfigs: CRazorpayConfigs?
)
