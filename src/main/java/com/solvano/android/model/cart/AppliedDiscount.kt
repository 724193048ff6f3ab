/*
 * Cart discount with optional amount, percentage and a type taken from the JSON "_type" key.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppliedDiscount(

        @Json(name = "amount")
        val amount: Double? = null,

        @Json(name = "percentage")
        val percentage: Double? = null,

        @Json(name = "_type")
        val type: String? = null
)
