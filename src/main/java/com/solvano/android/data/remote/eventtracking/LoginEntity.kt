/*
 * Holds a user's login time as a nullable string for event tracking, serializable by Gson or
 * Moshi.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginEntity(
    @SerializedName("User_loginTime") val User_loginTime: String? = null,
)
