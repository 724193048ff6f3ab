/*
 * Carries the number of one order being cancelled, which is null when not given.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelOrder(
    @SerializedName("Order_Number")
    val Order_Number: String? = null
)
