/*
 * Holds one product entry from a reviews JSON response, mapped by Moshi through its @Json names.
 * Every property is nullable and defaults to null, so any key missing from the JSON leaves that
 * property null.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsItem(

    @Json(name = "domain_key")
    val domainKey: String? = null,

    @Json(name = "embedded_widget_link")
    val embeddedWidgetLink: String? = null,

    @Json(name = "social_links")
    val socialLinks: SocialLinks? = null,

    @Json(name = "image_url")
    val imageUrl: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "testimonials_product_link")
    val testimonialsProductLink: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "product_link")
    val productLink: String? = null
)
