/*
 * Describes one shared item as Moshi reads it, with @Json tying each property to its JSON key, so
 * the property uUID reads the key "UUID". Every property is nullable and defaults to null, so a
 * missing key leaves null instead of failing the parse.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds this class's adapter at compile time; values typed Any, including
 * bundleItems elements, arrive as Moshi's plain maps, lists, strings, doubles or booleans, so a
 * numeric maxOrderQuantity is read as a Double.
 */
@JsonClass(generateAdapter = true)
data class ItemsItem (
    @Json(name = "publicItem")
    val publicItem: Boolean? = null,
    @Json(name = "readyToOrder")
    val readyToOrder: Boolean? = null,
    @Json(name = "available")
    val available: Boolean? = null,
    @Json(name = "pid")
    val pid: String? = null,
    @Json(name = "availability")
    val availability: Availability? = null,
    @Json(name = "creationDate")
    val creationDate: Long? = null,
    @Json(name = "master")
    val master: Boolean? = null,
    @Json(name = "bundleItems")
    val bundleItems: List<Any>? = null,
    @Json(name = "promotions")
    val promotions: Promotions? = null,
    @Json(name = "qty")
    val qty: Int? = null,

    @Json(name = "priceObj")
    val priceObj: PriceObj? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "options")
    val options: Boolean? = null,
    @Json(name = "selectedOptions")
    val selectedOptions: Any? = null,
    @Json(name = "variationAttributes")
    val variationAttributes: List<VariationAttributesItem>? = null,
    @Json(name = "minOrderQuantity")
    val minOrderQuantity: Int? = null,
    @Json(name = "vmmProductType")
    val vmmProductType: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "lastModified")
    val lastModified: Long? = null,

    @Json(name = "UUID")
    val uUID: String? = null,
    @Json(name = "brand")
    val brand: String? = null,
    @Json(name = "bundle")
    val bundle: Boolean? = null,
    @Json(name = "maxOrderQuantity")
    val maxOrderQuantity: Any? = null,
    @Json(name = "imageObj")
    val imageObj: ImageObj? = null
)
