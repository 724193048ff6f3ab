/*
 * Models one saved-item record read from JSON, mapping each wire key onto a property; every
 * property is nullable and defaults to null, so any key may be absent.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only productId is a var, so it alone can be reassigned after parsing.
 */
@JsonClass(generateAdapter = true)
data class DataItem(
        @Json(name = "product_details_link")
        val productDetailsLink: ProductDetailsLink? = null,
        @Json(name = "product") val product: Product? = null,
        @Json(name = "public") val jsonMemberPublic: Boolean? = null,
        @Json(name = "product_id") var productId: String? = null,
        @Json(name = "_type") val type: String? = null,
        @Json(name = "id") val id: String? = null,
        @Json(name = "_resource_state") val resourceState: String? = null,
        @Json(name = "priority") val priority: Int? = null,
        @Json(name = "purchased_quantity") val purchasedQuantity: Int? = null
)
