/*
 * Holds seven optional strings, each mapped to a "c_" JSON key by its @Json name and left null
 * when that key is absent.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses AssetsItemJsonAdapter for this class instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class AssetsItem(
    @Json(name = "c_bodyText")
    val cBodyText: String?= null,
    @Json(name = "c_ctaActionCategory")
    val cCtaActionCategory: String? = null,
    @Json(name = "c_ctaActionProduct")
    val cCtaActionProduct: String? = null,
    @Json(name = "c_ctaActionPromotionId")
    val cCtaActionPromotionId: String? = null,
    @Json(name = "c_ctaActionGenricKeyword")
    val cCtaActionGenricKeyword: String? = null,
    @Json(name = "c_ctaActionVmmPromotionText")
    val cCtaActionVmmPromotionText: String? = null,
    @Json(name = "c_imgUrl")
    val cImgUrl: String? = null
)
