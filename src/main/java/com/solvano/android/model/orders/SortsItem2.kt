/*
 * Holds a sort entry that Gson and Moshi both map to the keys field and sort_order; for field,
 * Moshi uses the property name itself.
 */
package com.solvano.android.model.orders

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortsItem2(
    @SerializedName("field")
    val field: String? = null,
    @SerializedName("sort_order")
    @Json(name = "sort_order")
    val sortOrder: String? = null)
