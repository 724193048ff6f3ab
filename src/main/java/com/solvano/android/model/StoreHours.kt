package com.solvano.android.model

import com.squareup.moshi.JsonClass

/**
 * Store hours
 */
@JsonClass(generateAdapter = true)
data class StoreHours(val any: Any? = null)
