/*
 * A request body that sends a list of product codes under the key ProductCode.
 */
package com.solvano.android.model.review

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PLPReviewRequest(
    @Json(name = "ProductCode") val productCode: List<String>
)
