/*
 * Holds one address record with customer and location details. Every string and the checked flag
 * are nullable and default to null; only the two coordinates are non-null and default to 0.0.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonClass

/**
 * Moshi converts this class with UpdateDataItemJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class UpdateDataItem(
    val addressId: String? = null,
    val selectedAddress: String? = null,
    val flat: String? = null,
    val building: String? = null,
    val country: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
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
