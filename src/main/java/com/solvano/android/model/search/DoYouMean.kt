/*
 * Moshi-mapped holder for one optional string, null by default.
 */
package com.solvano.android.model.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoYouMean(
    val value: String ? = null
)
