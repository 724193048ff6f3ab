/*
 * Holds shipping data whose JSON keys, such as _v and _type, are mapped to properties through
 * Moshi @Json names; every field is optional and null by default.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingData(
    @Json(name = "_v") val V: String? = null,
    @Json(name = "_type") val type: String? = null,
    @Json(name = "default_shipping_method_id") val defaultShippingMethodId: String? = null,
    @Json(name = "applicable_shipping_methods")
    val applicableShippingMethods: List<ApplicableShippingMethods>? = null
)
