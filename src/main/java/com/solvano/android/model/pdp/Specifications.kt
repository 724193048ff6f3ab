/*
 * Three nullable strings mapped to same-named JSON keys, defaulting to null.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Specifications(
    val attribute: String? = null,
    val name: String? = null,
    val value: String? = null,
)
