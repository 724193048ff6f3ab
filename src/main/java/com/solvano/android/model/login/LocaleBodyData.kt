/*
 * Holds one optional locale; Gson and Moshi both map it to the key preferred_locale.
 */
package com.solvano.android.model.login

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocaleBodyData
(
    @SerializedName("preferred_locale") val preferred_locale: String? = null
)
