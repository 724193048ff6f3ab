/*
 * Holds one meta tag entry as a single untyped value under the key "any".
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageMetaTagsItem(
    val any: Any? = null
)
