/*
 * Holds one store record read from or written to JSON, with identity, address, coordinates,
 * contact details, hours and several boolean flags, mapped to wire key names by Moshi annotations
 * and a generated adapter.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so a missing JSON key falls back to null, to false, or to an empty
 * string for distance; only isDummyStore and the three vmm flags are var and can change after
 * parsing.
 */
@JsonClass(generateAdapter = true)
data class DataStoreItem(
    @Json(name = "ID")
    val id: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "address1")
    val address1: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "postalCode")
    val postalCode: String? = null,
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "longitude")
    val longitude: Double? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "storeHours")
    val storeHours: String? = null,
    @Json(name = "distance")
    val distance: String? = "",
    @Json(name = "languageCode")
    val languageCode: String? = null,
    @Json(name = "isDummyStore")
    var isDummyStore: Boolean = false,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "vmmPickupFromStoreEnabled")
    var vmmPickupFromStoreEnabled: Boolean? = false,
    @Json(name = "vmmIsExpressDeliveryEnabled")
    var vmmIsExpressDeliveryEnabled: Boolean? = false,
    @Json(name = "vmmSlottedDeliveryEnabled")
    var vmmSlottedDeliveryEnabled: Boolean? = false
)
