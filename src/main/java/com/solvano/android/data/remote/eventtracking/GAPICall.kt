/*
 * Holds four optional strings; each Json annotation sets the field's JSON key to its own property
 * name, and GAPICallJsonAdapter reads and writes it.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GAPICall(
        @Json(name = "addressid")
        val addressid: String?,
        @Json(name = "addressname")
        val addressname: String?,
        @Json(name = "miscellaneous")
        val miscellaneous: String?,
        @Json(name = "requestkey")
        val requestkey: String?
)
