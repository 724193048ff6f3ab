/*
 * Holds a messages list of untyped JSON values, null when the key is absent.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Availability(

    @Json(name = "messages")
    val messages: List<Any?>? = null
)
