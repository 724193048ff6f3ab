// Stand-in for the MoEngage SDK (its older MoEHelper entry point), which no package registry here serves: only the members this app calls.
package com.moe.pushlibrary

import android.content.Context
import com.moengage.core.analytics.MoEAnalyticsHelper

/** The older user-attribute entry point; each call hands on to MoEAnalyticsHelper. */
class MoEHelper private constructor(private val context: Context) {

    fun setUniqueId(uniqueId: String) {
        MoEAnalyticsHelper.setUniqueId(context, uniqueId)
    }

    fun setFullName(fullName: String) {
        MoEAnalyticsHelper.setUserAttribute("USER_ATTRIBUTE_USER_NAME", fullName)
    }

    fun setEmail(email: String) {
        MoEAnalyticsHelper.setUserAttribute("USER_ATTRIBUTE_USER_EMAIL", email)
    }

    fun setNumber(number: String) {
        MoEAnalyticsHelper.setUserAttribute("USER_ATTRIBUTE_USER_MOBILE", number)
    }

    fun setUserLocation(latitude: Double, longitude: Double) {
        MoEAnalyticsHelper.setUserAttribute("last_known_location", "$latitude,$longitude")
    }

    fun logoutUser() {
        MoEAnalyticsHelper.clearUser()
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): MoEHelper = MoEHelper(context.applicationContext)
    }
}
