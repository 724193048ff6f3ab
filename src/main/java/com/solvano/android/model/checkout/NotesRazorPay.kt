/*
 * Holds two optional string ids, store and sfcc order, serialized under the same snake_case keys
 * by both Gson and Moshi.
 */
package com.solvano.android.model.checkout

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotesRazorPay(
    @SerializedName("store_id")
    var store_id: String? = null,
    @SerializedName("sfcc_order_id")
    var sfcc_order_id: String? = null
)
