/*
 * Response body holding a numeric code, a message and an image upload token, each null when its
 * key is missing.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostResponseData (
  @Json(name = "code") val code : Int? = null,
  @Json(name = "message") val message : String? = null,
  @Json(name = "image_upload_token") val imageUploadToken : String? = null
)
