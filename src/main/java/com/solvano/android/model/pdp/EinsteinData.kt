/*
 * JSON model with eight optional fields, three of them nested objects.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so an empty JSON object yields an instance with
 * all fields null.
 */
@JsonClass(generateAdapter = true)
data class EinsteinData(

	@Json(name = "site_values") val siteValues: SiteValues? = null,

	@Json(name = "value_type") val valueType: String? = null,

	@Json(name = "attribute_definition") val attributeDefinition: AttributeDefinition? = null,

	@Json(name = "_v") val V: String? = null,

	@Json(name = "_type") val type: String? = null,

	@Json(name = "description") val description: Description? = null,

	@Json(name = "id") val id: String? = null,

	@Json(name = "display_name") val displayName: DisplayName? = null
)
