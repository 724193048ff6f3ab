/*
 * Customer number, type and id read from the JSON keys customer_no, _type and customer_id; each is
 * nullable and defaults to null.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerInfo(
    @Json(name = "customer_no")
    val customerNo: String? = null,
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "customer_id")
    val customerId: String? = null
)
