/*
 * Carries one nullable Bottom_Menu_Name string, null by default, under the same key for both Gson
 * and Moshi.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuButtons(
    @SerializedName(
        "Bottom_Menu_Name",
    )
    val Bottom_Menu_Name: String? = null,
)
