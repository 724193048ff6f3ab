/*
 * Holds a store's id, name and address as optional strings defaulting to null, keyed identically
 * for Gson and Moshi JSON.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreEntity(
    @SerializedName("Store_Id")
    val Store_Id: String? = null,
    @SerializedName("Store_Name")
    val Store_Name: String? = null,
    @SerializedName("Store_Address")
    val Store_Address: String? = null
)
