/*
 * Holds a logout time string, null by default, which Gson and Moshi both map to User_logoutTime.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutEntity(
    @SerializedName("User_logoutTime") val User_logoutTime: String? = null
)
