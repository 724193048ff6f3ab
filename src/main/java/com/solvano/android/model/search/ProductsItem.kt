/*
 * Holds one product entry as read from JSON, with price, product_id, _type, link, currency and
 * product_name, each optional and null when absent.
 */
package com.solvano.android.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsItem(

    @Json(name = "price")
    val price: Double? = null,

    @Json(name = "product_id")
    val productId: String? = null,

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "link")
    val link: String? = null,

    @Json(name = "currency")
    val currency: String? = null,

    @Json(name = "product_name")
    val productName: String? = null
)
