/*
 * Holds one attribute definition's metadata as parsed from JSON by Moshi, mapping snake_case keys
 * such as min_length and read_only onto camelCase properties. Every property is nullable and
 * defaults to null, so a key that is missing or explicitly null leaves its property null instead
 * of failing the parse.
 */
package com.solvano.android.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds this class's adapter at compile time, and that adapter skips JSON
 * keys with no matching property. The "_type" key is read into type, and display_name is parsed
 * with DisplayName's own adapter.
 */
@JsonClass(generateAdapter = true)
data class AttributeDefinition(
    @Json(name = "value_type")val valueType: String? = null,
    @Json(name = "visible") val visible: Boolean? = null,
    @Json(name = "min_length") val minLength: Int? = null,
    @Json(name = "_type") val type: String? = null,
    @Json(name = "link") val link: String? = null,
    @Json(name = "effective_id") val effectiveId: String? = null,
    @Json(name = "display_name") val displayName: DisplayName? = null,
    @Json(name = "externally_defined") val externallyDefined: Boolean? = null,
    @Json(name = "mandatory") val mandatory: Boolean? = null,
    @Json(name = "searchable") val searchable: Boolean? = null,
    @Json(name = "queryable") val queryable: Boolean? = null,
    @Json(name = "system") val system: Boolean? = null,
    @Json(name = "read_only") val readOnly: Boolean? = null,
    @Json(name = "multi_value_type") val multiValueType: Boolean? = null,
    @Json(name = "externally_managed") val externallyManaged: Boolean? = null,
    @Json(name = "localizable") val localizable: Boolean? = null,
    @Json(name = "requires_encoding") val requiresEncoding: Boolean? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "order_required") val orderRequired: Boolean? = null,
    @Json(name = "site_specific") val siteSpecific: Boolean? = null,
    @Json(name = "key") val key: Boolean? = null,
    @Json(name = "set_value_type") val setValueType: Boolean? = null,
)
