/*
 * Holds one wishlist decoded from JSON, with every property nullable and defaulting to null; the
 * Json annotations set the wire names, including "UUID" for uUID, and generateAdapter asks Moshi
 * to generate an adapter class.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Wishlist(
    @Json(name = "owner")
    val owner: Owner? = null,
    @Json(name = "pageNumber")
    val pageNumber: Int? = null,
    @Json(name = "publicList")
    val publicList: Boolean? = null,
    @Json(name = "length")
    val length: Int? = null,
    @Json(name = "showMore")
    val showMore: Boolean? = null,
    @Json(name = "publicView")
    val publicView: Boolean? = null,
    @Json(name = "UUID")
    val uUID: String? = null,
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "items")
    val items: List<ItemsItem>? = null
)
