/*
 * Holds one pickup store's details as read from or written to JSON: customer name, store address
 * and coordinates, phone, hours, a pickup message and a shipping id. Every property is nullable
 * and defaults to null, so an object can be built from any subset of keys; address2 and stateCode
 * are typed Any? and keep whatever JSON value arrives.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to true, Moshi reads and writes this class through
 * PickupStoreDataJsonAdapter instead of reflection, so adding, renaming or reordering constructor
 * parameters has to be matched in that adapter.
 */
@JsonClass(generateAdapter = true)
data class PickupStoreData(
    @Json(name = "lastName")
    val lastName: String? = null,
    @Json(name = "storePickUpMessage")
    val storePickUpMessage: String? = null,
    @Json(name = "address2")
    val address2: Any? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "address1")
    val address1: String? = null,
    @Json(name = "postalCode")
    val postalCode: String? = null,
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "queryString")
    val queryString: String? = null,
    @Json(name = "locale")
    val locale: String? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "countryCode")
    val countryCode: String? = null,
    @Json(name = "action")
    val action: String? = null,
    @Json(name = "stateCode")
    val stateCode: Any? = null,
    @Json(name = "longitude")
    val longitude: Double? = null,
    @Json(name = "storeHours")
    val storeHours: String? = null,
    @Json(name = "storePickUpShippingId")
    val storePickUpShippingId: String? = null,
    @Json(name = "distance")
    val distance: String? = null
)
