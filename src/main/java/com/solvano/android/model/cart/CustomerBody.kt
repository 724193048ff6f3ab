/*
 * Holds an optional customer number and email, each null unless set.
 */
package com.solvano.android.model.cart

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerBody(
    @SerializedName("customer_no") val customer_no: String? = null,
    @SerializedName("email") val email: String? = null
)
