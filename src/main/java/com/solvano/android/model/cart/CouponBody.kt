/*
 * Holds a single optional code string that defaults to null.
 */
package com.solvano.android.model.cart

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponBody(
    @SerializedName("code") val code: String? = null)
