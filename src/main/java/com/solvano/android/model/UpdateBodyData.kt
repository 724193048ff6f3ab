/*
 * Holds one address as the body of an update request: thirteen fields, all non-null, whose JSON
 * keys match their property names for both Gson and Moshi.
 */
package com.solvano.android.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * Moshi uses UpdateBodyDataJsonAdapter for this class. Because no property is nullable or
 * defaulted, every key must be present and non-null when decoding.
 */
@JsonClass(generateAdapter = true)
data class UpdateBodyData (
    @SerializedName("c_addressType")
    val c_addressType: String,
    @SerializedName("address1")
    val address1: String,
    @SerializedName("address2")
    val address2: String,
    @SerializedName("country_code")
    val country_code: String,
    @SerializedName("first_name")
    val first_name: String,
    @SerializedName("last_name")
    val last_name: String,
    @SerializedName("postal_code")
    val postal_code: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("preferred")
    val preferred: Boolean,
    @SerializedName("c_latitude")
    val c_latitude: Double,
    @SerializedName("c_longitude")
    val c_longitude: Double,
    @SerializedName("city")
    val city: String,
    @SerializedName("state_code")
    val state_code: String,
)
