/*
 * Pairs an optional language title with a required selection flag.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageData(val title: String? = null, val isSelected: Boolean)
