package com.solvano.android.model.pdp

import com.squareup.moshi.JsonClass

/**Class containing the last bought product size*/
@JsonClass(generateAdapter = true)
data class LastBought(
   val size: String? = null
)
