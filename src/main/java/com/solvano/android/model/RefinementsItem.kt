/*
 * Holds a refinement parsed from JSON: attribute id, value items, type, label and a selection
 * flag, every property nullable and defaulting to null.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefinementsItem(

        @Json(name = "attribute_id")
        var attributeId: String? = null,

        @Json(name = "values")
        val values: List<ValuesItem?>? = null,

        @Json(name = "_type")
        val type: String? = null,

        @Json(name = "label")
        val label: String? = null,

        var isSelected: Boolean? = null
)
