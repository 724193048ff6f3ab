/*
 * Holds a customer's number, name, id, email and type string from JSON, all nullable and null by
 * default.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerInfo(
    @Json(name = "customer_no")
    val customerNo: String? = null,

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "customer_name")
    val customerName: String? = null,

    @Json(name = "customer_id")
    val customerId: String? = null,

    @Json(name = "email")
    val email: String? = null
)
