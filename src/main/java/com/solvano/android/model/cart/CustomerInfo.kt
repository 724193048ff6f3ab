/*
 * Holds an optional type, customer id and email, each null when its key is missing.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerInfo(
    @Json(name = "_type") val type: String? = null,
    @Json(name = "customer_id") val customerId: String? = null,
    @Json(name = "email") val email: String? = null
)
