/*
 * Holds an id, name and image URL; only imageUrl is mutable.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NameAndId(
    val id: String? = null,
    val name: String? = null,
    var imageUrl: String? = null
)
