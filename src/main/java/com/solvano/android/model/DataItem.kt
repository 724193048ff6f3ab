/*
 * Holds one address record read from JSON, with each property bound to its JSON key through @Json.
 * Every property except isSelected is nullable and defaults to null, so any of those keys may be
 * missing. last_name and isSelected are var, so they can be changed after parsing.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use the generated DataItemJsonAdapter instead of reflection;
 * isSelected is a non-null Boolean defaulting to false, so a JSON null for it is rejected while a
 * missing key gives false.
 */
@JsonClass(generateAdapter = true)
data class DataItem(
    @Json(name = "country_code")
    val countryCode: String? = null,
    @Json(name = "address2")
    val address2: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "address1")
    val address1: String? = null,
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "address_id")
    val addressId: String? = null,
    @Json(name = "creation_date")
    val creationDate: String? = null,
    @Json(name = "first_name")
    val first_name: String? = null,
    @Json(name = "last_name")
    var last_name: String? = null,
    @Json(name = "_resource_state")
    val resourceState: String? = null,
    @Json(name = "c_addressType")
    val c_addressType: String? = null,
    @Json(name = "postal_code")
    val postalCode: String? = null,
    @Json(name = "last_modified")
    val lastModified: String? = null,
    @Json(name = "preferred")
    val preferred: Boolean? = null,
    @Json(name = "c_latitude")
    val cLatitude: Double? = null,
    @Json(name = "c_longitude")
    val cLongitude: Double? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "state_code")
    val state_code: String? = null,
    @Json(name = "isSelected")
    var isSelected: Boolean = false
)
