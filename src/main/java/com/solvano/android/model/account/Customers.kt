package com.solvano.android.model.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing `customer` key leaves the list `null`, not empty. JSON `null` entries inside it stay
 * as `null` elements.
 */
@JsonClass(generateAdapter = true)
data class Customers(
    @Json(name = "customer")
    val customer: List<CustomerItem?>? = null
)
