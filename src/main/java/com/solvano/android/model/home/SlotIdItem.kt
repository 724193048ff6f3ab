/*
 * Holds a slot identifier entry read from JSON; isSelected is mutable and defaults to false.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlotIdItem(
    @Json(name = "name") val name: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "cgid") val cgid: String? = null,
    @Json(name = "isSelected") var isSelected: Boolean = false,
)
