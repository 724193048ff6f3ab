/*
 * Holds two Boolean flags and six strings, all nullable and null by default, each read from and
 * written to a JSON key spelled exactly like the property.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValuesItem(
    @Json(name = "displayValue")
    val displayValue: String? = null,
    @Json(name = "salePrice")
    val salePrice: String? = null,
    @Json(name = "selectable")
    val selectable: Boolean? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "selected")
    val selected: Boolean? = null,
    @Json(name = "url")
    val url: String? = null

)
