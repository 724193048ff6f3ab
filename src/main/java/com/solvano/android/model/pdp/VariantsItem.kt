package com.solvano.android.model.pdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Variants item
 *
 */
@JsonClass(generateAdapter = true)
data class VariantsItem(
        /**
         * orderable
         */
        @Json(name = "orderable")
        var orderable: Boolean? = null,

        /**
         * price
         */
        @Json(name = "price")
        val price: Double? = null,

        /**
         * product id
         */
        @Json(name = "product_id")
        val productId: String? = null,

        /**
         * type
         */
        @Json(name = "_type")
        val type: String? = null,

        /**
         * link
         */
        @Json(name = "link")
        val link: String? = null,

        /**
         * variation values
         */
        @Json(name = "variation_values")
        val variationValues: VariationValues? = null,

        //additional property field
        var isSelected: Boolean? = null)
