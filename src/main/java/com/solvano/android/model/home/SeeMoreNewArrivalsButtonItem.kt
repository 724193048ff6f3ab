/*
 * Carries an optional enabled flag and label for a button, each null when absent.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeeMoreNewArrivalsButtonItem(

    @Json(name = "isEnabled")
    val isEnabled: Boolean? = null,

    @Json(name = "label")
    val label: String? = null
)
