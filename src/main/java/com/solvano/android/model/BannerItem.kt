/*
 * Describes one banner entry read from JSON. Every property is nullable and defaults to null, so
 * any subset of keys, including none, yields a valid object.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerItem(
    @Json(name = "c_ctaActionCategory")
    val cCtaActionCategory: String? = null,
    @Json(name = "c_headerTextPosition")
    val cHeaderTextPosition: String? = null,
    @Json(name = "c_bodyText")
    val cBodyText: String? = null,
    @Json(name = "c_bodyTextColorCode")
    val cBodyTextColorCode: String? = null,
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "c_headerText")
    val cHeaderText: String? = null,
    @Json(name = "c_ctaButtontext")
    val cCtaButtontext: String? = null,
    @Json(name = "c_header_TextColor")
    val cHeaderTextColor: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "c_bodyTextPosition")
    val cBodyTextPosition: String? = null,
    @Json(name = "c_imageUrl")
    val cImageUrl: String? = null,
    @Json(name = "c_jsonBody")
    val c_jsonBody: List<NameAndId>? = null
)
