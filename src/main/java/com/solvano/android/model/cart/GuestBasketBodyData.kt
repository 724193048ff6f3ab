/*
 * One nullable store-ID string, defaulting to null, with matching Gson and Moshi names.
 */
package com.solvano.android.model.cart

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestBasketBodyData(
    @SerializedName("c_vmmCustomStoreID")
    val c_vmmCustomStoreID: String? = null
)
