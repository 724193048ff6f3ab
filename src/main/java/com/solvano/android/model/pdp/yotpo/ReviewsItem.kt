/*
 * Holds one entry of the reviews list: score, sentiment, title, content, vote counts, flags, ids
 * and the posting user. Every property is nullable and defaults to null, so any key missing from
 * the JSON leaves its property null.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * custom_fields and source_review_id are typed Any, so this class does not fix the JSON shape of
 * those values.
 */
@JsonClass(generateAdapter = true)
data class ReviewsItem(

    @Json(name = "sentiment")
    val sentiment: Double? = null,

    @Json(name = "votes_up")
    val votesUp: Int? = null,

    @Json(name = "custom_fields")
    val customFields: Any? = null,

    @Json(name = "created_at")
    val createdAt: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "content")
    val content: String? = null,

    @Json(name = "source_review_id")
    val sourceReviewId: Any? = null,

    @Json(name = "score")
    val score: Int? = null,

    @Json(name = "votes_down")
    val votesDown: Int? = null,

    @Json(name = "deleted")
    val deleted: Boolean? = null,

    @Json(name = "verified_buyer")
    val verifiedBuyer: Boolean? = null,

    @Json(name = "product_id")
    val productId: Int? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "user")
    val user: User? = null
)
