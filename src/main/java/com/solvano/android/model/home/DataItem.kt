/*
 * One entry with body text, type, name, description, id and a list of CJsonBodyItem values, read
 * from keys such as c_body and c_jsonBody; every field is nullable and defaults to null.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataItem(
    @Json(name = "c_body")
    val cBody: String? = null,
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "c_jsonBody")
    val cJsonBody: List<CJsonBodyItem?>? = null,
    @Json(name = "id")
    val id: String? = null
)
