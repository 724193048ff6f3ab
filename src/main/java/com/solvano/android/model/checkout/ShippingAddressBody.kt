/*
 * Holds a shipping address as twelve optional fields, each defaulting to null. Every property has
 * a Gson key, and the class also gets a Moshi adapter. The keys match the property names, so both
 * libraries read and write the same JSON.
 */
package com.solvano.android.model.checkout

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingAddressBody(
    @SerializedName("country_code") val country_code: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("address2") val address2: String? = null,
    @SerializedName("address1") val address1: String? = null,
    @SerializedName("first_name") val first_name: String? = null,
    @SerializedName("last_name") val last_name: String? = null,
    @SerializedName("c_addressType") val c_addressType: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("c_latitude") val c_latitude: Double? = null,
    @SerializedName("c_longitude") val c_longitude: Double? = null,
    @SerializedName("state_code") val state_code: String? = null,
    @SerializedName("postal_code") val postal_code: String? = null
)
