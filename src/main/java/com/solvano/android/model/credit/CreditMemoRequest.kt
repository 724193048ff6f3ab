/*
 * Request body in which every field has a fixed literal default, so CreditMemoRequest() gives a
 * complete object, and Moshi generates its adapter.
 */
package com.solvano.android.model.credit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditMemoRequest(
    val actionType: String = "CHECK_POINTS",
    val appVersion: String = "1.1.72",
    val deviceId: String = "5550100123",
    val deviceMake: String = "samsung",
    val deviceOsVersion: String = "1.1.72",
    val deviceToken: String = "6562651654651654",
    val mobileNumber: String = "915550100123"
)
