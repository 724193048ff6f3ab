/*
 * Models one variation attribute with its list of values; every property is nullable and defaults
 * to null, so an absent JSON key and an explicit null produce the same object.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariationAttributesItem(
    @Json(name = "attributeId")
    val attributeId: String? = null,
    @Json(name = "displayName")
    val displayName: String? = null,
    @Json(name = "values")
    val values: List<ValuesItem?>? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "resetUrl")
    val resetUrl: String? = null,
    @Json(name = "swatchable")
    val swatchable: Boolean? = null
)
