/*
 * Holds a header image URL, a call-to-action category and promotion text; all three are nullable,
 * default to null, and use the JSON keys shown.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderImg(
        @Json(name = "c_imgUrl")
        val cImgUrl: String? = null,
        @Json(name = "c_ctaActionCategory")
        val cCtaActionCategory: String? = null,
        @Json(name = "c_ctaActionVmmPromotionText")
        val cCtaActionVmmPromotionText: String? = null
)
