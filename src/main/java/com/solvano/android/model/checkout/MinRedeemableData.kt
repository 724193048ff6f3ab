/*
 * Describes the JSON object handled by MinRedeemableDataJsonAdapter: each property reads the key
 * named in its Json annotation, and every property is nullable with a null default, so a missing
 * key leaves it null.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MinRedeemableData(
    @Json(name = "site_values") val siteValues: SiteValues? = null,
    @Json(name = "value_type") val valueType: String? = null,
    @Json(name = "attribute_definition") val attributeDefinition: AttributeDefinition? = null,
    @Json(name = "_v") val V: String? = null,
    @Json(name = "_type") val type: String? = null,
    @Json(name = "description") val description: Description? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "display_name") val displayName: DisplayName? = null
)
