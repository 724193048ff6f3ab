/*
 * Holds the optional string fields of a banner that go with a tracking event, so that Gson and
 * Moshi can each map the same JSON object onto it.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so an object with keys missing still builds. Each
 * SerializedName value equals its property name, so Gson and Moshi use identical keys.
 */
@JsonClass(generateAdapter = true)
data class BannerDataTrack(
    @SerializedName("cBodyText")
    val cBodyText: String? = null,
    @SerializedName("cCtaActionCategory")
    val cCtaActionCategory: String? = null,
    @SerializedName("cCtaActionGenericKeyword")
    val cCtaActionGenericKeyword: String? = null,
    @SerializedName("cCtaActionProduct")
    val cCtaActionProduct: String? = null,
    @SerializedName("cCtaActionPromotionId")
    val cCtaActionPromotionId: String? = null,
    @SerializedName("cCtaActionVmmPromotionText")
    val cCtaActionVmmPromotionText: String? = null,
    @SerializedName("cImgUrl")
    val cImgUrl: String? = null,
    @SerializedName("cVMMCommunityURL")
    val cVMMCommunityURL: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("slotId")
    val slotId: String? = null,
    @SerializedName("eventName")
    val eventName: String? = null
)
