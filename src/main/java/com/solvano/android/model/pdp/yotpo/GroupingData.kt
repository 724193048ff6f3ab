/*
 * Holds a single untyped value stored under the key any.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupingData (
  val any : Any? = null
)
