/*
 * Holds a language title and a mutable selection flag, with title optional.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtherLanguageData(
    val title: String? = null,
    var isSelected: Boolean
)
