/*
 * Holds an old and a new address as optional strings, null by default, annotated for both Gson and
 * Moshi.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeAddress(
        @SerializedName("oldaddress")
        val oldaddress: String? = null,
        @SerializedName("newaddress")
        val newaddress: String? = null,
)
