/*
 * Holds three optional values, each defaulting to null, mapped to the JSON keys public, product_id
 * and type.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedItemsBody(

    @Json(name = "public")
    val jsonMemberPublic: Boolean? = null,

    @Json(name = "product_id")
    val productId: String? = null,

    @Json(name = "type")
    val type: String? = null
)
