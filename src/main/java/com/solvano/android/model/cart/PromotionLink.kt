/*
 * Holds a promotion link read from JSON, where every field is an optional string that is null when
 * its key is missing.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionLink(
    @Json(name = "_type")
    val type: String?=null,
    @Json(name = "name")
    val name: String?=null,
    @Json(name = "promotion_id")
    val promotionId: String?=null,
    @Json(name = "callout_msg")
    val calloutMsg: String ?= null
)
