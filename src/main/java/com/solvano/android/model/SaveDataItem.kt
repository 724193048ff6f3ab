/*
 * Holds one saved address record (names, phone, flat, building, pincode, city, state code, token,
 * coordinates), which Moshi reads from and writes to JSON.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonClass

/**
 * Every parameter has a default, so any JSON key may be missing; only the two coordinates are
 * non-null.
 */
@JsonClass(generateAdapter = true)
data class SaveDataItem(
    val addressId: String? = null,
    val addressType: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val flat: String? = null,
    val building: String? = null,
    val pincode: String? = null,
    val phone: String? = null,
    val customerId: String? = null,
    val addressToken: String? = null,
    val checked: Boolean? = null,
    val c_latitude: Double = 0.0,
    val c_longitude: Double = 0.0,
    val city: String? = null,
    val state_code: String? = null
)
