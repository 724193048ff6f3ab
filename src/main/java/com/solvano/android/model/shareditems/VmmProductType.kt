/*
 * Wraps one untyped value under the key any, null when absent.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VmmProductType(
    val any: Any? = null
)
