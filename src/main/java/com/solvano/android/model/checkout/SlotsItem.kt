/*
 * Holds one checkout time slot as decoded from JSON by SlotsItemJsonAdapter; every property
 * defaults to null except isSelected, which is mutable and defaults to false.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlotsItem(

    @Json(name = "timeOfTheDay")
    val timeOfTheDay: String? = null,

    @Json(name = "slotDisplayValue")
    val slotDisplayValue: String? = null,

    @Json(name = "usedCapacity")
    val usedCapacity: Int? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "enabled")
    val enabled: Boolean? = null,

    @Json(name = "capacity")
    val capacity: Int? = null,

    @Json(name = "isSelected")
    var isSelected: Boolean = false

)
