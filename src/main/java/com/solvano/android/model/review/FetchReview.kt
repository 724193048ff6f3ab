/*
 * Describes one fetched review record as a mutable JSON model. `id` and `productCode` are non-null
 * and have no defaults, so both must be supplied when constructing it. Every other field is an
 * optional string defaulting to null. Each property is mapped to its exact JSON key through
 * `@Json`.
 */
package com.solvano.android.model.review

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchReview(


        @Json(name = "id")
        var id: String,

        @Json(name = "CreatetionDate")
        var createtionDate: String? =null,

        @Json(name = "CustomerName")
        var customerName: String? =null,

        @Json(name = "Phone")
        var phone: String? =null,

        @Json(name = "CustomerNo")
        var customerNo: String? =null,

        @Json(name = "ProductCode")
        var productCode: String,

        @Json(name = "Review")
        var review: String? =null,

        @Json(name = "Remark")
        var remark: String? =null,

        @Json(name = "RemarkBy")
        var remarkBy: String? =null,

        @Json(name = "Title")
        var title: String? =null,

        @Json(name = "ValuesRating")
        var ValuesRating: String? =null,
)
