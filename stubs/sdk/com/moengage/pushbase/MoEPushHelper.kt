// Stand-in for the MoEngage SDK, which no package registry here serves: only the members this app calls.
package com.moengage.pushbase

/** Tells MoEngage push payloads from others. */
class MoEPushHelper private constructor() {

    /** A MoEngage campaign's payload carries push_from = moengage. */
    fun isFromMoEngagePlatform(pushPayload: Map<String, String>): Boolean =
        pushPayload["push_from"] == "moengage"

    companion object {
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}
