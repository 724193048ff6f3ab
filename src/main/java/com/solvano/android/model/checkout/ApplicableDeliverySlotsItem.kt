/*
 * Holds one delivery date with its display text and slot list, plus a mutable isSelected flag;
 * every property has a default for absent JSON keys.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicableDeliverySlotsItem
    (
    @Json(name = "date")
    val date: String? = null,

    @Json(name = "dateDisplayValue")
    val dateDisplayValue: String? = null,

    @Json(name = "slots")
    val slots: List<SlotsItem>? = null,

    @Json(name = "isSelected")
    var isSelected: Boolean = false
)
