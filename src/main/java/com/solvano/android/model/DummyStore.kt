/*
 * Holds one store record from JSON, with address, coordinates, hours and ID. Every property is
 * nullable and defaults to null, so keys missing from the JSON leave nulls.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * address2 is typed Any?, so Moshi reads whatever JSON value appears there as a map, list, string,
 * double or boolean.
 */
@JsonClass(generateAdapter = true)
data class DummyStore(
    @Json(name = "country")
    val country: String? = null,
    @Json(name = "storeHours")
    val storeHours: StoreHours? = null,
    @Json(name = "address2")
    val address2: Any? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "address1")
    val address1: String? = null,
    @Json(name = "postalCode")
    val postalCode: String? = null,
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "stateCode")
    val stateCode: String? = null,
    @Json(name = "ID")
    val iD: String? = null,
    @Json(name = "longitude")
    val longitude: Double? = null
)
