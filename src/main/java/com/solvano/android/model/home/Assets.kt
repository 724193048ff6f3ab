/*
 * Holds one JSON object of ten optional text properties, each tied to its JSON key by @Json. Every
 * property defaults to null, so any key may be missing or null in the input.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use the generated AssetsJsonAdapter for this class instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class Assets(

	@Json(name = "id")
	val jsonId: String? = null,

	@Json(name = "c_bodyText")
	val cBodyText: String? = null,

	@Json(name = "c_ctaActionCategory")
	val cCtaActionCategory: String? = null,

	@Json(name = "c_ctaActionVmmBrand")
	val cCtaActionVmmBrand: String? = null,

	@Json(name = "c_imgUrl")
	val cImgUrl: String? = null,

	@Json(name = "c_ctaActionVmmPromotionText")
	val cCtaActionVmmPromotionText: String? = null,

	@Json(name = "c_ctaActionGenricKeyword")
	val cCtaActionGenricKeyword: String? = null,

	@Json(name = "c_ctaActionPromotionId")
	val cCtaActionPromotionId: String? = null,

	@Json(name = "c_vmmcommunityurl")
	val cVmmCommunityUrl: String? = null,

	@Json(name = "c_ctaActionProduct")
	val cCtaActionProduct: String? = null
)
