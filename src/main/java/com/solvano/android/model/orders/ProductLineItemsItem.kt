/*
 * Models an order line item whose seven JSON values are all kept as optional strings.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Requests a generated Moshi adapter; absent keys leave each property null.
 */
@JsonClass(generateAdapter = true)
data class ProductLineItemsItem(
    @Json(name = "item_code")
    val itemCode: String? = null,
    @Json(name = "amount")
    val amount: String? = null,
    @Json(name = "rate")
    val rate: String? = null,
    @Json(name = "qty")
    val qty: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "discount")
    val discount: String? = null,
    @Json(name = "value")
    val value: String? = null
)
