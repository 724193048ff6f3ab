/*
 * Maps one JSON item, mostly c_-prefixed call-to-action, image, body-text and URL keys plus id and
 * SlotId, onto nullable properties. Every property defaults to null, so any missing key is
 * accepted.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter at build time, as it does for CJsonBody.
 */
@JsonClass(generateAdapter = true)
data class CJsonBodyItem(
    @Json(name = "SlotId")
    val slotId: List<SlotIdItems?>? = null,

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
    val cImgUrl: String? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "c_bodyText")
    val cBodyText: String? = null,

    @Json(name = "c_vmmcommunityurl")
    val cVMMCommunityURL: String? = null
)
