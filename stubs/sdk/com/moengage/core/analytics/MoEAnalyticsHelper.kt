// Stand-in for the MoEngage SDK, which no package registry here serves: only the members this app calls.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.internal.logger.Logger
import com.moengage.core.model.AppStatus

/**
 * Tracks events and user attributes. Nothing is sent anywhere: they are kept in memory for this
 * process and logged.
 */
object MoEAnalyticsHelper {
    internal const val USER_ATTRIBUTE_UNIQUE_ID = "USER_ATTRIBUTE_UNIQUE_ID"

    /** Attribute name to value, in the order they were first set. */
    internal val userAttributes = linkedMapOf<String, Any>()

    /** Tracked events (name and attributes), oldest first. */
    internal val trackedEvents = mutableListOf<Pair<String, Map<String, Any?>>>()

    fun setAppStatus(context: Context, appStatus: AppStatus) {
        synchronized(this) { trackedEvents.add(appStatus.name to emptyMap()) }
        Logger.print(3, null) { "MoEAnalyticsHelper setAppStatus() : $appStatus" }
    }

    fun trackEvent(context: Context, eventName: String, properties: Properties) {
        synchronized(this) { trackedEvents.add(eventName to LinkedHashMap(properties.attributes)) }
        Logger.print(3, null) { "MoEAnalyticsHelper trackEvent() : $eventName $properties" }
    }

    fun setUniqueId(context: Context, uniqueId: String) {
        setUserAttribute(USER_ATTRIBUTE_UNIQUE_ID, uniqueId)
    }

    internal fun setUserAttribute(name: String, value: Any) {
        synchronized(this) { userAttributes[name] = value }
        Logger.print(3, null) { "MoEAnalyticsHelper setUserAttribute() : $name = $value" }
    }

    /** Forgets the user's attributes, as at logout. */
    internal fun clearUser() {
        synchronized(this) { userAttributes.clear() }
        Logger.print(3, null) { "MoEAnalyticsHelper clearUser() : user data cleared" }
    }
}
