/*
 * Category entry with an optional title and a required selection flag, parsed by a generated Moshi
 * adapter.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCategoryData(
    val title: String? = null,
    var isSelected: Boolean
)
