package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body for post request to send review
 */
@JsonClass(generateAdapter = true)
data class PostReviewBody (
    // Product page URL
    @Json(name = "product_url")
    var productUrl: String? = null,
    @Json(name = "time_stamp")
    var timeStamp: String? = null,

    @Json(name = "review_content")
    var reviewContent: String? = null,// Message
    @Json(name = "review_score")
    var reviewScore: String? = null,// Score

    @Json(name = "domain")
    var domain: String? = null,

    @Json(name = "appkey")
    var appkey: String? = null,

    @Json(name = "sku")
    var sku: String? = null,

    @Json(name = "product_description")
    var productDescription: String? = null,

    @Json(name = "display_name")
    var displayName: String? = null,// Display Name

    @Json(name = "product_title")
    var productTitle: String? = null,

    @Json(name = "email")
    var email: String? = null,// Email

    @Json(name = "review_title")
    var reviewTitle: String? = null// Title
)
