/*
 * Holds five optional text fields, each defaulting to null. It declares both Gson names and Moshi
 * adapter generation, so either library can map it.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationEntity(
    @field:SerializedName("Companion_Name")
    val Companion_Name: String? = null,
    @field:SerializedName("Companion_Tag")
    val Companion_Tag: String? = null,
    @field:SerializedName("Companion_Channel")
    val Companion_Channel: String? = null,
    @field:SerializedName("Companion_ID")
    val Companion_ID: String? = null,
    @field:SerializedName("Companion_Type")
    val Companion_Type: String? = null
)
