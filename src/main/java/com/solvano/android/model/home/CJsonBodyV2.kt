/*
 * Maps one JSON object onto an immutable data class, with each property tied to its JSON key
 * through @Json. All properties are nullable and default to null, so any key may be absent and
 * every field must be null-checked by callers.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CJsonBodyV2(
    @Json(name = "id")
    val jsonId: String? = null,
    @Json(name = "Title")
    val title: String? = null,
    @Json(name = "TitleId")
    val titleId: String? = null,
    @Json(name = "SlotId")
    val slotId: List<SlotId>? = null,
    @Json(name = "c_bodyText")
    val cBodyText: String? = null,
    @Json(name = "c_bodyTextColorCode")
    val cBodyTextColorCode: String? = null,
    @Json(name = "c_bodyTextPosition")
    val cBodyTextPosition: String? = null,
    @Json(name = "c_ctaActionCategory")
    val cCtaActionCategory: String? = null,
    @Json(name = "c_ctaActionProduct")
    val cCtaActionProduct: String? = null,
    @Json(name = "c_ctaActionVmmPromotionText")
    val cCtaActionVmmPromotionText: String? = null,
    @Json(name = "c_ctaActionGenricKeyword")
    val cCtaActionGenricKeyword: String? = null,
    @Json(name = "c_ctaActionPromotionId")
    val cCtaActionPromotionId: String? = null,
    @Json(name = "c_vmmcommunityurl")
    val cVmmCommunityUrl: String? = null,
    @Json(name = "c_headerTextPosition")
    val cHeaderTextPosition: String? = null,
    @Json(name = "c_header_TextColor")
    val cHeaderTextColor: String? = null,
    @Json(name = "c_imgUrl")
    val cImgUrl: String? = null
)
