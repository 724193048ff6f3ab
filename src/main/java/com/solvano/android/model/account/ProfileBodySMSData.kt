/*
 * Holds three required notification flags that ProfileBodySMSDataJsonAdapter reads and writes
 * under these property names.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileBodySMSData(
        val c_vmmWhatsappNotification: Boolean,
        val c_vmmSMSNotification: Boolean,
        val c_vmmSMSEmailNotification: Boolean
)
