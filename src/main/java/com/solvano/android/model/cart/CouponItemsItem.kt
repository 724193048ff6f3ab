/*
 * Holds one coupon item's JSON fields, each optional and null by default, so any subset of keys
 * decodes.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponItemsItem(

    @Json(name = "valid") val valid: Boolean? = null,

    @Json(name = "code") val code: String? = null,

    @Json(name = "status_code") val statusCode: String? = null,

    @Json(name = "_type") val type: String? = null,

    @Json(name = "coupon_item_id") val couponItemId: String? = null
)
