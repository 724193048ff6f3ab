/*
 * Holds one delivery address as read from or written to JSON with Moshi, mapping each JSON key,
 * such as country_code or _resource_state, to its property through the @Json name.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses an adapter made at build time for this class. Every property has a null default
 * except city and state_code, so parsing fails if the JSON lacks either of them or gives it as
 * null.
 */
@JsonClass(generateAdapter = true)
data class DeliverAddress(
    @Json(name = "country_code")
    val countryCode: String? = null,

    @Json(name = "address2")
    val address2: String? = null,

    @Json(name = "phone")
    val phone: String? = null,

    @Json(name = "address1")
    val address1: String? = null,

    @Json(name = "_v")
    val V: String? = null,

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "address_id")
    val addressId: String? = null,

    @Json(name = "creation_date")
    val creationDate: String? = null,

    @Json(name = "_resource_state")
    val resourceState: String? = null,

    @Json(name = "postal_code")
    val postalCode: String? = null,

    @Json(name = "last_modified")
    val lastModified: String? = null,

    @Json(name = "first_name")
    val first_name: String? = null,

    @Json(name = "last_name")
    val last_name: String? = null,

    @Json(name = "c_addressType")
    val c_addressType: String? = null,

    @Json(name = "preferred")
    val preferred: Boolean? = null,

    @Json(name = "c_latitude")
    val cLatitude: Double? = null,

    @Json(name = "c_longitude")
    val cLongitude: Double? = null,

    @Json(name = "city")
    val city: String,

    @Json(name = "state_code")
    val state_code: String
)
