/*
 * Holds the list of large product images parsed from the JSON key large.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CCartproductimages(@Json(name = "large") val large: List<LargeItem?>? = null)
