/*
 * Holds one optional value, defaulting to null, mapped to the JSON key type.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedItemsBodyType(

    @Json(name = "type")
    val type: String? = null
)
