/*
 * Maps a JSON body with capitalised SlotId, Title and TitleId keys and two see-more button lists.
 * Every property is nullable and defaults to null, so any key may be absent.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CJsonBody(
    @Json(name = "SlotId")
    val slotId: List<SlotIdItems?>? = null,
    @Json(name = "seeMoreNewArrivalsButton")
    val seeMoreNewArrivalsButton: List<SeeMoreNewArrivalsButtonItem?>? = null,
    @Json(name = "seeMoreBestDealButton")
    val seeMoreBestDealButton: List<SeeMoreBestDealButton?>? = null,
    @Json(name = "Title")
    val title: String? = null,
    @Json(name = "TitleId")
    val titleId: String? = null
)
