/*
 * Holds delivery slot data from JSON: a nullable list of slot items plus action, queryString and
 * locale strings, each defaulting to null when its key is missing.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DeliverySlotsData(
    @Json(name = "applicableDeliverySlots") public val applicableDeliverySlots:
            List<ApplicableDeliverySlotsItem?>? = null,
    @Json(name = "action") public val action: String? = null,
    @Json(name = "queryString") public val queryString: String? = null,
    @Json(name = "locale") public val locale: String? = null
)
