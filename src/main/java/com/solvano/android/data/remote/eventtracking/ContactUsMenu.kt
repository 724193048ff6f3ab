/*
 * Records a contact-us click as one optional string that defaults to null.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactUsMenu(
    @SerializedName("Click_ContactUs") val Click_ContactUs:String? = null,
)
