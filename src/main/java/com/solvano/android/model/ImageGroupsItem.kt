/*
 * Holds one JSON image group: a list of images, variation attributes and two type strings, each
 * nullable and null when its key is absent.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageGroupsItem(

    @Json(name = "images") val images: List<ImagesItem>? = null,

    @Json(name = "variation_attributes") val variationAttributes: List<VariationAttributesItem>? = null,

    @Json(name = "_type") val type: String? = null,

    @Json(name = "view_type") val viewType: String? = null
)
