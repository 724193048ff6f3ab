/*
 * Holds one coupon entry read from JSON. Every property is nullable and defaults to null, and each
 * @Json name gives the exact key.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponItemsItem(
    @Json(name = "valid")
    val valid: Boolean? = null,
    @Json(name = "code")
    val code: String? = null,

    @Json(name = "status_code")
    val statusCode: String? = null,

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "coupon_item_id")
    val couponItemId: String? = null
)
