/*
 * Carries one bonus product's JSON fields, each bound to the key of the same name;
 * BonusProductJsonAdapter reads and writes it.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so a missing key and an explicit JSON null both
 * end up as null.
 */
@JsonClass(generateAdapter = true)
data class BonusProduct(
    @Json(name = "ats") val ats: Double? = null,
    @Json(name = "available") val available: Boolean? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "productBrand") val productBrand: String? = null,
    @Json(name = "productID") val productID: String? = null,
    @Json(name = "productName") val productName: String? = null,
    @Json(name = "productType") val productType: String? = null,
    @Json(name = "selectedVariant") val selectedVariant: String? = null
)
