/*
 * Holds three optional strings that default to null; the Gson SerializedName keys equal the
 * property names, which the Moshi adapter also uses.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstallUninstallUpdate(
        @SerializedName("User_Name")
        val User_Name: String? = null,
        @SerializedName("User_Email")
        val User_Email: String? = null,
        @SerializedName("Type_Of_Action")
        val Type_Of_Action: String? = null
)
