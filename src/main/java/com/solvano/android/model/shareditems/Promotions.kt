/*
 * Wraps one untyped value from the JSON key any, which defaults to null.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Promotions(
    val any: Any? = null
)
