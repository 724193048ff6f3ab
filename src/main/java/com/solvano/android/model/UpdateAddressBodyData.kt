/*
 * Request body with one required preferred flag; it has no default.
 */
package com.solvano.android.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAddressBodyData(
    @SerializedName("preferred")
    val preferred : Boolean
)
