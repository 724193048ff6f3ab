/*
 * Top-level shape of a reviews response, holding paging data, the review list, grouping data, a
 * bottomline summary and product entries. Every field is nullable, and product_tags stays untyped.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Response(

    @Json(name = "product_tags")
    val productTags: Any? = null,

    @Json(name = "pagination")
    val pagination: Pagination? = null,

    @Json(name = "reviews")
    val reviews: List<ReviewsItem>? = null,

    @Json(name = "grouping_data")
    val groupingData: GroupingData? = null,

    @Json(name = "bottomline")
    val bottomline: Bottomline? = null,

    @Json(name = "products")
    val products: List<ProductsItem>? = null
)
