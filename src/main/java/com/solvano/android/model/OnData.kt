/*
 * Describes a JSON object with id, name, type, header and body text, their colour codes, and an
 * image URL. The c_-prefixed keys map to shorter property names, and every property is nullable
 * and defaults to null.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnData(
    @Json(name = "_type") val type: String? =null,

    @Json(name = "id")
    val id: String? =null,

    @Json(name = "name")
    val name: String? =null,

    @Json(name = "c_bodyText")
    val bodytext: String? =null,

    @Json(name = "c_bodyTextColorCode")
    val bodytextcolor: String? =null,

    @Json(name = "c_headerText")
    val headertext: String? =null,

    @Json(name = "c_header_TextColor")
    val headertextcolor: String? =null,

    @Json(name = "c_imageUrl")
    val image: String?=null
)
